package graphql.volley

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
 * A class that handles volley response along with associated errors.
 */
internal class VolleyResponseCallback(
    private val continuation: CancellableContinuation<HttpResponse>,
) : NetflixApolloMslVolleyRequest.ResponseListener {
    companion object {
        private val networkErrorMessage = RequestCancelHandler.decrypt("")
        private val nullBodyMessage = RequestCancelHandler.decrypt("")
    }

    override fun onFailure(ex: IOException) {
        continuation.resumeWithException(
            ApolloNetworkException(networkErrorMessage, ex),
        )
    }

    override fun onResponse(
        statusCode: Int,
        headers: List<HttpHeader>,
        bodySource: BufferedSource?,
    ) {
        if (bodySource == null) {
            continuation.resumeWithException(
                NullPointerException("$nullBodyMessage$statusCode"),
            )
        } else {
            continuation.resume(
                HttpResponse.Builder(statusCode)
                    .body(bodySource)
                    .addHeaders(headers)
                    .build(),
            )
        }
    }
}
