package app.request;

/** The MSL client as a message context knows it (its session). */
public interface AgentRegistry {
}
