package com.netflix.nfgsdk.internal.graphql.c.a

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

internal class NetflixApolloMslVolleyRequest(
    private val request: HttpRequest,
    private val listener: ResponseListener?
) : com.netflix.mediaclient.service.msl.c.NetworkError() {

    interface ResponseListener {
        fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?)
        fun onFailure(e: IOException)
    }

    companion object

    override fun ParseError(): Any = com.netflix.mediaclient.net.JSONException.BROWSE
    /**
     * The request body is parsed with JSONObject, so a body that is not a JSON object throws
     * JSONException.
     */
    override fun b_(): String? = JSONObject(canSendEvent()).toString()
    override fun valueOf(getParams: MutableMap<Any?, Any?>) = request.headers.forEach { header -> header?.let { getParams[it.name] = it.value } }
    /**
     * A string response is always reported as status 200 with the request's own headers, not any
     * response headers. The listener must be set here, or requireNotNull throws.
     */
    override fun JSONException(response: String) : Any? {
        requireNotNull(listener).onResponse(200, request.headers, response.toResponseBody().source())
        return response
    }
    override fun JSONException(status: Status) {
        requireNotNull(listener).onFailure(IOException(StatusCodeError(status.getStatusCode(), status.getMessage() ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.getStatusCode()}")))
    }
    override fun ExtLogger() = "nf_NetflixApolloMslVolleyRequest"

    override fun valueOf(data: Any?) = Unit

    /**
     * Reads the whole request body into memory as UTF-8. A null body throws IllegalStateException.
     */
    override fun canSendEvent(): String = checkNotNull(request.body) { "request.body() was null in NetflixApolloVolleyWebClientRequest" }.let { body ->
        Buffer().let { buffer ->
            body.writeTo(buffer)
            buffer.readUtf8()
        }
    }
}
