package com.netflix.nfgsdk.internal.graphql.c.a

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import app.status.DetailedStatusError
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject
import requestconfig.RequestKind

internal class NetflixApolloMslVolleyRequest(
    private val request: HttpRequest,
    private val listener: ResponseListener?
) : GraphQLMSLVolleyRequest<String>() {

    interface ResponseListener {
        fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?)
        fun onFailure(e: IOException)
    }

    companion object {}

    override fun getRequestKind(): Any = RequestKind.BROWSE
    /**
     * The request body is parsed with JSONObject, so a body that is not a JSON object throws
     * JSONException.
     */
    override fun getBodyParams(): String = JSONObject(getQuery()).toString()
    override fun prepareHeaders(getParams: MutableMap<String, String>) = request.headers.forEach { header -> header?.let { getParams[it.name] = it.value } }
    /**
     * A string response is always reported as status 200 with the request's own headers, not any
     * response headers. The listener must be set here, or requireNotNull throws.
     */
    override fun parseResponse(response: String?): String? {
        requireNotNull(listener).onResponse(200, request.headers, response.orEmpty().toResponseBody().source())
        return response
    }
    override fun handleFailure(status: DetailedStatusError) {
        requireNotNull(listener).onFailure(IOException(StatusCodeError(status.getStatusCode(), status.getMessage() ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.getStatusCode()}")))
    }
    fun ExtLogger() = "nf_NetflixApolloMslVolleyRequest"

    override fun handleResponse(data: Any?) = Unit

    /**
     * Reads the whole request body into memory as UTF-8. A null body throws IllegalStateException.
     */
    override fun getQuery(): String = checkNotNull(request.body) { "request.body() was null in NetflixApolloVolleyWebClientRequest" }.let { body ->
        Buffer().let { buffer ->
            body.writeTo(buffer)
            buffer.readUtf8()
        }
    }
}
