package graphql.volley

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.nfgsdk.internal.graphql.c.a.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.requests.RequestQueueProvider

/**
 * Runs Apollo HTTP requests as Volley requests.
 */
class VolleyHttpEngine(private val queue: RequestQueueProvider) : HttpEngine {
    companion object {
        private val requestFailedMessage = RequestCancelHandler.decrypt("")
    }

    override suspend fun execute(request: HttpRequest): HttpResponse =
        suspendCancellableCoroutine { continuation ->
            val responseCallback = VolleyResponseCallback(continuation)
            val volleyRequest = NetflixApolloMslVolleyRequest(
                request,
                responseCallback,
            )
            if (!queue.dispatchRequest(volleyRequest)) {
                responseCallback.onFailure(IOException(requestFailedMessage))
            }
            continuation.invokeOnCancellation {
                volleyRequest.cancel()
            }
        }

    override fun dispose() {
    }
}
