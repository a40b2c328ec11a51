/*
 * Checks that ZenvaDexLoader refuses a dependency cycle through checkForCycle with an
 * IllegalArgumentException, and that it accepts a graph with no cycle and records which agents
 * depend on each agent. Node is an Agent whose only working members are its name and its
 * dependency list; every other member returns a fixed value or throws.
 */
package app.agent

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.nfgsdk.internal.PlatformClientContext
import org.junit.Assert.assertEquals
import org.junit.Test

class ZenvaDexLoaderTest {
    private class Node(override val agentName: String, private vararg val deps: String) : Agent {
        override fun getDependencies() = deps.toList()
        override fun isInitCalled() = false
        override fun isReady() = false
        override fun addDependencyResolved(serviceName: String) = false
        override fun addListener(r: AgentReadyListener) {}
        override fun getClientContext(): PlatformClientContext = throw UnsupportedOperationException()
    }

    @Test(expected = IllegalArgumentException::class)
    fun dependencyCycleIsRefused() {
        val graph = ZenvaDexLoader(listOf(Node("a", "b"), Node("b", "c"), Node("c", "a")), emptyList())
        // The check starts at b and follows its dependencies from b to c to a, which is the agent
        // being checked, so the call is expected to throw.
        graph.checkForCycle("a", graph.agentsByName.getValue("b"))
    }

    @Test
    fun acyclicGraphPassesAndKnowsEachAgentsDependents() {
        val root = Node("root")
        val graph = ZenvaDexLoader(listOf(root, Node("x", "root"), Node("y", "root", "x")), emptyList())
        graph.checkForCycle("y", graph.agentsByName.getValue("x"))
        // Both x and y list root as a dependency, and they come back in the order they were given
        // to the loader.
        assertEquals(listOf("x", "y"), graph.dependentsByName.getValue("root").map { it.agentName })
    }
}
