package app.background;

/** Where the metric collectors run. */
public interface MetricContext {
}
