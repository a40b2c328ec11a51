/*
 * Provides an Apollo HttpEngine that sends each request through the dispatchRequest queue of
 * `values` and suspends the caller until a callback resumes it. Each execute call builds one
 * listener and one Volley request that share the same continuation.
 */
package com.netflix.nfgsdk.internal.graphql.c.b.b

import android.content.Context
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpEngine
import app.requests.RequestQueueProvider as values
import com.netflix.nfgsdk.internal.graphql.c.a.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NetworkError(private val context : Context, private val dataRequestSender: values) : HttpEngine {
    override suspend fun execute(request: HttpRequest): HttpResponse {
        return suspendCancellableCoroutine { continuation ->
            val responseListener = ContinuationResponseListener(continuation)
            val volleyRequest = NetflixApolloMslVolleyRequest(request, responseListener)
            dataRequestSender.dispatchRequest(volleyRequest)
            // This handler is registered after dispatch, and it cancels the queued Volley request
            // whenever the waiting coroutine is cancelled.
            continuation.invokeOnCancellation {
                volleyRequest.cancel()
            }
        }
    }
    override fun dispose() = Unit
}
