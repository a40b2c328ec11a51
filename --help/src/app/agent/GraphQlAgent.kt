package app.agent

import app.diagnostics.DiagnosticsReporter
import app.graphql.GraphQlClient
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GraphQlAgent(
    clientContext: PlatformClientContext,
    platforms: List<String>
) : AgentBase(clientContext, platforms) {

    override val agentName = AgentStringDecoder.decode("")

    override fun doInit() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.logDebug(AgentStringDecoder.decode(""), AgentStringDecoder.decode(""))
                val reporter = DiagnosticsReporter(
                    clientContext.getContext(),
                    getGraphQLRepository() as GraphQlClient
                )
                reporter.fetchInBackground()
            } catch (e: Exception) {
                Log.logErrorFormatWithThrowable(AgentStringDecoder.decode(""), e, AgentStringDecoder.decode(""))
            }
        }
        val result = StatusConstants.DEFAULT
        onStatus(result)
    }

    companion object
}
