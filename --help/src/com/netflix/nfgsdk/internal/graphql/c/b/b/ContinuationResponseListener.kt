package com.netflix.nfgsdk.internal.graphql.c.b.b

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.c.a.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okio.BufferedSource

/**
 * Each continuation may be resumed only once, so the listener must get at most one callback per
 * request.
 */
internal class ContinuationResponseListener(
    private val continuation: CancellableContinuation<HttpResponse>
) : NetflixApolloMslVolleyRequest.ResponseListener {
    override fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?) {
        // A missing body fails the call with NullPointerException instead of producing an empty
        // response.
        if (bodySource == null) {
            continuation.resumeWithException(NullPointerException("bodySource was null, statusCode = $statusCode"))
        } else {
            continuation.resume(HttpResponse.Builder(statusCode).body(bodySource).addHeaders(headers).build())
        }

    }

    /**
     * Wrapping the error in ApolloNetworkException makes Apollo treat the failure as a network
     * error.
     */
    override fun onFailure(e: IOException) {
        continuation.resumeWithException(ApolloNetworkException(message = "Failed to execute GraphQL http network request", platformCause = e))
    }
}
