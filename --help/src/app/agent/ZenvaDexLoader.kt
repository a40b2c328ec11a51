package app.agent

import com.netflix.mediaclient.service.Agent

/**
 * The dependency graph of the agents: agents by name (an agent whose name reads empty, by its class),
 * and for each name the agents that depend on it.
 */
class ZenvaDexLoader(val agentList: List<Agent>, val preAgents: List<Agent>) {
    val agentsByName: Map<String, Agent> = (preAgents + agentList).associateBy { it.agentKey }
    val dependentsByName: Map<String, List<Agent>> = agentList
        .flatMap { agent -> agent.getDependencies().map { it to agent } }
        .groupBy({ it.first }, { it.second })
    val visited = HashSet<String>()

    /** Throws when [agent] reaches the agent named [agentName] through its dependencies. */
    fun checkForCycle(agentName: String, agent: Agent) {
        if (!visited.add(agent.agentName)) {
            return
        }
        for (dep in agent.getDependencies()) {
            if (dep.equals(agentName, ignoreCase = true)) {
                throw IllegalArgumentException(agentName + dep)
            }
            agentsByName[dep]?.let { checkForCycle(agentName, it) }
        }
    }
}
