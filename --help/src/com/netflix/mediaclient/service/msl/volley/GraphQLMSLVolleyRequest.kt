package com.netflix.mediaclient.service.msl.volley

import app.requests.GraphQLAgentLookup
import android.os.SystemClock
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import account.AccountState
import java.io.IOException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Collections
import app.msl.wire.ResponseBody
import mslclient.AgentBase
import mslclient.LeaderboardMappers
import mslrequest.Exchange as RequestQueueAgent
import mslclient.RequestRouterAgent
import mslrequest.DefaultResponseAdapter
import mslrequest.RequestDetails
import mslrequest.ResponseAdapter
import mslrequest.Result
import app.msl.MslUtils
import org.json.JSONException
import org.json.JSONObject
import app.crypto2.QueryUrl
import requestconfig.RequestKind

abstract class GraphQLMSLVolleyRequest<T> : MSLVolleyRequest<T>() {

    companion object {
        internal lateinit var nullResultMessage: String
        internal lateinit var executeLogFormat: String
        internal lateinit var jsonErrorMessage: String
        internal lateinit var urlLogPrefix: String
        internal lateinit var scHeaderName: String
        internal lateinit var responseHeaderLogSeparator: String
        internal lateinit var queryLogPrefix: String
        internal lateinit var parsedLogFormat: String
        internal lateinit var chLenHeaderName: String
        internal lateinit var responseCreateErrorMessage: String
        internal lateinit var mslResponseName: String
        internal lateinit var paramsErrorMessage: String
        internal lateinit var headerLogSeparator: String
        internal lateinit var chLenParseErrorMessage: String
        internal lateinit var queryKey: String
        internal lateinit var logTag: String
        internal lateinit var secondHeaderValue: String
        internal lateinit var firstHeaderKey: String
        internal lateinit var responseCreateLogMessage: String
        internal lateinit var errorTag: String
        internal lateinit var headerLogPrefix: String
        internal lateinit var userIdLogPrefix: String
        internal lateinit var parseTimeSeparator: String
        internal lateinit var parseTimePrefix: String
        internal lateinit var queryLogFormat: String
        internal lateinit var scParseErrorMessage: String
        internal lateinit var missingHeadersMessage: String
        internal lateinit var responseHeaderName: String
        internal lateinit var parseErrorPrefix: String
        internal lateinit var exceptionParameterName: String
        internal lateinit var primaryMethodName: String
        internal lateinit var alternateMethodName: String
        internal lateinit var firstHeaderValue: String
        internal lateinit var secondHeaderKey: String
        internal lateinit var mslErrorMessage: String
        internal lateinit var credentialsLogPrefix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(force: Boolean) {
            if (force) {
                initStrings(false)
            }
            logTag = MslLogoutOnReadyListener.decodeString("")
            parseTimeSeparator = MslLogoutOnReadyListener.decodeString("")
            scParseErrorMessage = MslLogoutOnReadyListener.decodeString("")
            headerLogSeparator = MslLogoutOnReadyListener.decodeString("")
            parsedLogFormat = MslLogoutOnReadyListener.decodeString("")
            mslResponseName = MslLogoutOnReadyListener.decodeString("")
            errorTag = MslLogoutOnReadyListener.decodeString("")
            parseTimePrefix = MslLogoutOnReadyListener.decodeString("")
            firstHeaderKey = MslLogoutOnReadyListener.decodeString("")
            queryLogFormat = MslLogoutOnReadyListener.decodeString("")
            queryKey = MslLogoutOnReadyListener.decodeString("")
            mslErrorMessage = MslLogoutOnReadyListener.decodeString("")
            queryLogPrefix = MslLogoutOnReadyListener.decodeString("")
            secondHeaderKey = MslLogoutOnReadyListener.decodeString("")
            chLenHeaderName = MslLogoutOnReadyListener.decodeString("")
            responseHeaderLogSeparator = MslLogoutOnReadyListener.decodeString("")
            firstHeaderValue = MslLogoutOnReadyListener.decodeString("")
            exceptionParameterName = MslLogoutOnReadyListener.decodeString("")
            parseErrorPrefix = MslLogoutOnReadyListener.decodeString("")
            credentialsLogPrefix = MslLogoutOnReadyListener.decodeString("")
            paramsErrorMessage = MslLogoutOnReadyListener.decodeString("")
            urlLogPrefix = MslLogoutOnReadyListener.decodeString("")
            headerLogPrefix = MslLogoutOnReadyListener.decodeString("")
            executeLogFormat = MslLogoutOnReadyListener.decodeString("")
            alternateMethodName = MslLogoutOnReadyListener.decodeString("")
            responseCreateLogMessage = MslLogoutOnReadyListener.decodeString("")
            missingHeadersMessage = MslLogoutOnReadyListener.decodeString("")
            userIdLogPrefix = MslLogoutOnReadyListener.decodeString("")
            secondHeaderValue = MslLogoutOnReadyListener.decodeString("")
            jsonErrorMessage = MslLogoutOnReadyListener.decodeString("")
            responseHeaderName = MslLogoutOnReadyListener.decodeString("")
            responseCreateErrorMessage = MslLogoutOnReadyListener.decodeString("")
            chLenParseErrorMessage = MslLogoutOnReadyListener.decodeString("")
            scHeaderName = MslLogoutOnReadyListener.decodeString("")
            nullResultMessage = MslLogoutOnReadyListener.decodeString("")
            primaryMethodName = MslLogoutOnReadyListener.decodeString("")
        }
    }

    @Throws(VolleyError::class)
    fun parseMslResponse(param: LeaderboardMappers): Any {
        this.lastSyncTime = SystemClock.elapsedRealtime()
        val parsedThing: String?
        try {
            checkResponseStatus(param)
            val content = param.getContent()
            parsedThing = this.parseResponse(content)
        } catch (e: Exception) {
            val handled = e is StatusCodeError
            if (!handled) {
                Log.logErrorFormatWithThrowable(errorTag, e, parseErrorPrefix + e.message)
            }

            if (handled) {
                throw e
            } else if (e is VolleyError) {
                throw e
            } else {
                throw VolleyError(e)
            }
        }
        this.lastSyncTime = SystemClock.elapsedRealtime() - this.lastSyncTime
        if (Log.enabled) {
            Log.logVerbose(logTag, parseTimePrefix + this.lastSyncTime + parseTimeSeparator + this.javaClass)
        }
        if (parsedThing == null) {
            throw ParsingException()
        }
        return parsedThing
    }

    abstract fun parseResponse(content: String?): String?

    abstract fun prepareHeaders(headers: MutableMap<String, String>)

    abstract fun getQuery(): String

    final override fun prepareRequest() {
        initUrl((this.mslSession as GraphQLAgentLookup).endpoints.getUrl().toExternalForm())
    }

    open fun isNonReplayable(): Boolean {
        return false
    }

    open fun getRequestKind(): Any {
        return RequestKind.DEFAULT
    }

    final override fun buildRequestHeaders(): MutableMap<String, String> {
        val jsonParams: MutableMap<String, String> = super.buildRequestHeaders()!!
        jsonParams[firstHeaderKey] = firstHeaderValue
        prepareHeaders(jsonParams)
        jsonParams[secondHeaderKey] = secondHeaderValue
        return jsonParams
    }

    override fun getBodyParams(): String {
        val query = getQuery()
        Log.logDebugFormat(logTag, queryLogFormat, query)
        val body = JSONObject()

        try {
            body.put(queryKey, query)
        } catch (e: JSONException) {
            Log.logErrorWithThrowable(logTag, jsonErrorMessage, e)
        }

        return body.toString()
    }

    fun executeRequest(credentialsParams: HashMap<String?, String?>?): Result? {
        Log.logDebugFormat(logTag, executeLogFormat, this.javaClass.simpleName)
        val client: AgentBase = this.mslAgent
        var queryParamsMap: Map<String?, String?>?

        try {
            queryParamsMap = this.getParams()
        } catch (e: Throwable) {
            Log.logErrorWithThrowable(errorTag, paramsErrorMessage, e)
            queryParamsMap = null
        }

        credentialsParams!!.putAll(queryParamsMap!!)

        val bodyParams = getBodyParams()
        val method: String
        method = if (this.c == 0) {
            primaryMethodName
        } else {
            alternateMethodName
        }

        val queryUrl = QueryUrl(this.path, method, credentialsParams, null, bodyParams)
        if (Log.enabled) {
            Log.logDebug(logTag, urlLogPrefix + this.url)
            val serviceTokenContent = queryLogPrefix + queryUrl
            Log.logDebug(logTag, serviceTokenContent)
        }

        var serviceToken: String? = null
        var serviceTokenContentX: AccountState? = null
        val repository: MSLUserCredentialRegistry? = this.credentialRegistry
        if (repository != null) {
            serviceToken = repository.getUserId()
            serviceTokenContentX = this.credentialRegistry!!.getAccountState()
            if (Log.enabled) {
                var line = userIdLogPrefix + serviceToken
                Log.logDebug(logTag, line)
                line = credentialsLogPrefix + serviceTokenContentX
                Log.logDebug(logTag, line)
            }
        }

        val baseUrl: String? = this.url
        if (HtmlFormatter.isEmpty(bodyParams)) {
            val charset = StandardCharsets.UTF_8
            throw NullPointerException()
        }

        val body: ByteArray = bodyParams.toByteArray(StandardCharsets.UTF_8)
        val handshakeFp: Boolean = serviceTokenContentX != null
        val requestId: Any? = this.getRequestKind()
        val initialObservers: List<Any> = Collections.emptyList()
        val nonReplayable: Boolean = isNonReplayable()
        val locator: RequestRouterAgent = client as RequestRouterAgent
        val adapter: ResponseAdapter = DefaultResponseAdapter(locator)
        val url: URL = locator.buildUrl(requestId, baseUrl)
        val requestBody: ResponseBody? = locator.createRequest(body, serviceToken, serviceTokenContentX, handshakeFp, nonReplayable)
        val details = RequestQueueAgent()
        val requestDetails = RequestDetails(locator.requestConfig, locator.connectionConfig, url, credentialsParams, requestId, initialObservers)
        details.requestDetails = requestDetails
        details.connection = locator.executor.execute(locator.context, requestBody, requestDetails)

        try {
            return adapter.adapt(details)
        } finally {
            MslUtils.disconnectAll(details)
        }
    }

    final override fun buildRequest(data: HashMap<*, *>?): Result? {
        return try {
            @Suppress("UNCHECKED_CAST")
            this.executeRequest(data as HashMap<String?, String?>?)
        } catch (e: MslErrorException) {
            handleMslError(e)
            throw IOException(e)
        } catch (e: MslException) {
            Log.logErrorWithThrowable(logTag, mslErrorMessage, e)
            var cause: Throwable = e
            if (e.cause != null) {
                cause = MSLVolleyRequest.findRootCause(e.cause)!!
            }

            val ex = cause
            if (ex is IOException) {
                throw ex
            } else {
                throw IOException(e)
            }
        }
    }

    final override fun a(response: NetworkResponse): Response<*>? {
        super.a(response)
        val headers = response.c
        if (headers != null) {
            val scHeader = headers[scHeaderName] as String?
            val chLenHeader = response.c[chLenHeaderName] as String?
            this.label = response.c[responseHeaderName] as String?
            if (Log.enabled) {
                val log = headerLogPrefix + scHeader + headerLogSeparator + chLenHeader + responseHeaderLogSeparator + this.label
                Log.logDebug(logTag, log)
            }

            if (!HtmlFormatter.isEmpty(chLenHeader)) {
                try {
                    chLenHeader!!.toLong()
                } catch (ex: Throwable) {
                    Log.logErrorWithThrowable(logTag, chLenParseErrorMessage, ex)
                }
            }

            if (!HtmlFormatter.isEmpty(scHeader)) {
                try {
                    scHeader!!.toLong()
                } catch (ex: Throwable) {
                    Log.logErrorWithThrowable(logTag, scParseErrorMessage, ex)
                }
            }
        } else {
            Log.logWarning(logTag, missingHeadersMessage)
        }

        val data: ByteArray? = response.b
        if (data != null) {
            val length = data.size
        }

        val mslResponse: LeaderboardMappers

        try {
            Log.logDebug(logTag, responseCreateLogMessage)
            mslResponse = LeaderboardMappers(mslResponseName, response.c, response.a, data)
        } catch (ex: Throwable) {
            Log.logErrorWithThrowable(logTag, responseCreateErrorMessage, ex)
            return Response<Any?>(ParseException(ex))
        }

        val parsedResponse: Any?
        try {
            parsedResponse = this.parseMslResponse(mslResponse)

            if (Log.enabled) {
                Log.logDebugFormat(logTag, parsedLogFormat, parsedResponse)
            }
        } catch (e: Exception) {
            return if (e is VolleyError) {
                Response<Any?>(e)
            } else {
                Response<Any?>(VolleyError(e))
            }
        }

        return if (parsedResponse == null) {
            Response<Any?>(ParseException(nullResultMessage))
        } else {
            Response<Any?>(parsedResponse, null)
        }
    }
}
