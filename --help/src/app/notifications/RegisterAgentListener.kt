package app.notifications

import app.agent.AgentBase
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Waits for the agent that the token requests go through and hands on its GraphQL repository. */
internal class RegisterAgentListener(
    private val continuation: Continuation<GraphQLRepository>,
) : AgentReadyListener {
    override fun onReady(agent: Agent) {
        continuation.resume((agent as AgentBase).getGraphQLRepository())
    }

    override fun onFailed() {
        continuation.resumeWithException(IllegalStateException())
    }
}
