package app.requests

import app.agent.AgentBase
import app.apollo.ApolloClientFactory
import app.apollo.NetworkConfig
import app.license.MslLicenseManager
import app.deviceid.ApiUrlProvider
import app.graphql.GraphQlClient
import app.status.StatusConstants
import com.android.volley.Header
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.netflix.android.volley.Request
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import cookies.NodeEntryAdapter

/**
 * The agent that owns the SDK's Volley request queue: it starts the queue, knows the backend's
 * address and hands out the [GraphQLRepository] whose requests go on the queue.
 */
class RequestQueueAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    val cookieStore: NodeEntryAdapter,
) : AgentBase(clientContext, dependencies), GraphQLAgentLookup, RequestQueueProvider {

    override val agentName: String = ""

    /** The backend's address; its free-form host preference points it elsewhere. */
    val mslStore: ApiUrlProvider = ApiUrlProvider(clientContext)

    override val endpoints: ApiUrlProvider
        get() = mslStore

    private var queue: RequestQueue? = null

    @get:JvmName("graphQLRepositoryValue")
    private val graphQLRepository: GraphQLRepository by lazy {
        GraphQlClient(ApolloClientFactory(NetworkConfig(endpoints.getUrl().toExternalForm(), this)).client)
    }

    override fun doInit() {
        queue = Volley.newRequestQueue(context, SecuredStack()).also { it.start() }
        onStatus(StatusConstants.OK)
    }

    /** Puts [request] on the queue (a secured request first learns its agent and address); false while the queue is not started. */
    override fun dispatchRequest(request: Request<*>): Boolean {
        val started = queue ?: return false
        if (request is MSLVolleyRequest<*>) {
            request.mslSession = this
            request.mslAgent = (locator.findAgent(MslLicenseManager::class.java) as MslLicenseManager).session
            request.context = context
            request.prepareRequest()
        }
        started.add(request)
        return true
    }

    override fun getGraphQLRepository(): GraphQLRepository = graphQLRepository

    /** Sends a secured request through its MSL client ([MSLVolleyRequest.buildRequest]), any other over plain HTTP. */
    private class SecuredStack : BaseHttpStack() {
        private val plain = HurlStack()

        override fun executeRequest(request: com.android.volley.Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
            if (request !is MSLVolleyRequest<*>) return plain.executeRequest(request, additionalHeaders)
            val result = request.buildRequest(HashMap(additionalHeaders).apply { putAll(request.getHeaders()) })!!
            val body = result.body ?: ByteArray(0)
            return HttpResponse(result.statusCode, result.headers.map { Header(it.key, it.value) }, body.size, body.inputStream())
        }
    }
}
