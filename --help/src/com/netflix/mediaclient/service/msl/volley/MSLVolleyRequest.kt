package com.netflix.mediaclient.service.msl.volley

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils

import app.crypto.CryptoConstants
import app.crypto2.ErrorCategory
import request.MslControl
import mslclient.LeaderboardMappers
import app.requests.GraphQLAgentLookup
import app.license.MslLicenseManager
import app.license.ProfileRepository
import app.status.DetailedStatusError
import app.license.MslClient as ClientAgent

import com.netflix.android.volley.AuthFailureError
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.AnalyticsParams
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.NetworkErrorMapper
import com.netflix.mediaclient.util.ObjectAdapter
import com.netflix.msl.MslErrorException

import login.LoginCallbackAdapter
import cookies.NodeEntryAdapter

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections
import java.util.UUID

abstract class MSLVolleyRequest<T> : Request<T>(1), MSLRequest {
    @JvmField
    var deviceAuthAgent: DeviceAuthAgent? = null
    @JvmField
    var handler: Handler? = null
    @JvmField
    var mslClient: ClientAgent? = null
    @JvmField
    var mslControl: MslControl? = null
    /** The MSL client the request's exchange goes through. */
    lateinit var mslAgent: mslclient.AgentBase
    @JvmField
    var mslSession: GraphQLAgentLookup? = null
    @JvmField
    var label: String? = null
    @JvmField
    var userAgent: UserAgent? = null
    @JvmField
    var credentialRegistry: MSLUserCredentialRegistry? = null
    @JvmField
    var elapsedTime: Long = 0
    @JvmField
    var errorHandler: ProfileRepository? = null
    @JvmField
    var path: String? = null
    @JvmField
    var requestId: UUID? = null

    @JvmField
    var headers: MutableMap<String, String>? = null
    @JvmField
    var lastSyncTime: Long = 0
    @JvmField
    var context: Context? = null

    @JvmField
    var url: String? = null

    @JvmField
    var urlHash = 0

    init {
        t()
        this.requestId = UUID.randomUUID()
        this.elapsedTime = SystemClock.elapsedRealtime()
    }

    abstract fun prepareRequest()

    fun initUrl(newUrl: String?) {
        if (this.url != null) {
            Log.logDebug(TAG, ALREADY_SET_MESSAGE)
            return
        }
        this.url = newUrl
        var host: String? = null
        var hashCode = 0
        if (!TextUtils.isEmpty(newUrl)) {
            val uri = Uri.parse(this.url)
            host = uri.host
            this.path = uri.path
            if (this.path!!.startsWith(PATH_PREFIX)) {
                // drop the leading path prefix
                this.path = this.path!!.substring(4)
            }
            if (host != null) {
                hashCode = host.hashCode()
            }
        }
        this.urlHash = hashCode
    }

    final override fun a(newUrl: String) {
        this.url = Request.a(this.url, newUrl)
        this.urlHash = newUrl.hashCode()
    }

    override fun d(): String? {
        return CONTENT_TYPE
    }

    final override fun h(): MutableMap<String, String> {
        return ObjectAdapter()
    }

    final override fun o(): Int {
        return this.urlHash
    }

    final override fun p(): String? {
        return this.url
    }

    final override fun b(volleyError: VolleyError): VolleyError {
        var status: StatusCode?
        val cause: Throwable? = volleyError.cause
        status = if (cause is UnknownHostException) {
            StatusCode.UNKNOWN_HOST
        } else if (cause is ConnectException) {
            StatusCode.CONNECTION_FAILED
        } else if (cause is SocketTimeoutException) {
            StatusCode.SOCKET_TIMEOUT
        } else {
            null
        }
        if (status == null) {
            val cause1 = volleyError.cause?.cause
            status = if (cause1 is UnknownHostException) {
                StatusCode.UNKNOWN_HOST
            } else if (cause1 is ConnectException) {
                StatusCode.CONNECTION_FAILED
            } else if (cause1 is SocketTimeoutException) {
                StatusCode.SOCKET_TIMEOUT
            } else {
                null
            }
        }
        if (status != null) {
            return StatusCodeError(status, volleyError.cause)
        }
        if (volleyError is ServerError) {
            val httpStatusCode = volleyError.a.a
            if (httpStatusCode == 413) {
                return StatusCodeError(StatusCode.PAYLOAD_TOO_LARGE)
            }
            if (httpStatusCode == 404) {
                return StatusCodeError(StatusCode.NOT_FOUND)
            }
            if (httpStatusCode == 502) {
                return StatusCodeError(StatusCode.BAD_GATEWAY)
            }
            return StatusCodeError(StatusCode.SERVER_ERROR, volleyError)
        }
        return volleyError
    }

    // Lazily creates the header map on first use.
    final override fun f(): MutableMap<String, String>? {
        if (this.headers != null) {
            return this.headers
        }
        var headers2: MutableMap<String, String>? = Collections.emptyMap()
        if (headers2 == null || headers2 === Collections.EMPTY_MAP) {
            headers2 = HashMap()
        }
        this.headers = headers2
        return headers2
    }

    open fun buildRequestHeaders(): MutableMap<String, String>? {
        val nccpCookieValue: String?
        val ffbcCookieValue: String?
        var headers2: MutableMap<String, String>? = null
        try {
            headers2 = f()
        } catch (e2: AuthFailureError) {
            Log.logErrorFormat(TAG, AUTH_FAILURE_MESSAGE, e2)
        }
        val headers3 = headers2!!
        if (headers3.keys.contains(REQUEST_ID_KEY)) {
            val id: String? = headers3[REQUEST_ID_KEY]
            if (!HtmlFormatter.safeEquals(requestId.toString(), id)) {
                requestId = UUID.fromString(id)
            }
        } else {
            headers3.put(REQUEST_ID_KEY, requestId.toString())
        }
        val cookies: StringBuilder = StringBuilder()
        if (context != null) {
            val password: String? = NodeEntryAdapter.getCookies()
            nccpCookieValue = NodeEntryAdapter.findCookieValue(COOKIE_NAME_KEY, password)
            ffbcCookieValue = NodeEntryAdapter.findCookieValue(SESSION_COOKIE_NAME_KEY, NodeEntryAdapter.getCookies())
            if (!HtmlFormatter.isEmpty(nccpCookieValue)) {
                cookies.append(COOKIE_PREFIX).append(nccpCookieValue)
                cookies.append(COOKIE_SEPARATOR)
            }
            if (!HtmlFormatter.isEmpty(ffbcCookieValue)) {
                cookies.append(SESSION_PREFIX).append(ffbcCookieValue)
            }
        }
        headers3.put(COOKIE_KEY, cookies.toString())
        val currentAppLanguage = userAgent?.getCurrentAppLanguage()
        AnalyticsParams.putSessionParams(context, headers3, CryptoConstants.providerName, currentAppLanguage)
        val httpRetryStrategy = l
        if (httpRetryStrategy != null) {
            val valueOf = (httpRetryStrategy.b() + 1).toString()
            headers3.put(RETRY_COUNT_KEY, valueOf)
        } else {
            headers3.put(RETRY_COUNT_KEY, "")
        }
        headers3.put(TIMESTAMP_KEY, "${System.currentTimeMillis()}")
        headers3.put(SOURCE_KEY, CLIENT_SOURCE)
        return headers3
    }

    open fun getBodyParams(): String? {
        return if (c == 0) {
            null
        } else buildQueryString()
    }

    @Throws(StatusCodeError::class)
    fun checkResponseStatus(resp: LeaderboardMappers) {
        Log.logDebugFormat(TAG, RESPONSE_LOG_MESSAGE, resp.statusCode)
        val statusCode = resp.statusCode
        if (statusCode == 404) {
            val message = String.format(STATUS_FORMAT, statusCode, this.url)
            throw StatusCodeError(StatusCode.NOT_FOUND, message)
        }
    }

    final override fun a(error: VolleyError) {
        Log.logWarning(TAG, ERROR_PREFIX + error.message)
        val data = error.a
        if (data != null) {
            val data2 = String(data.b)
            Log.logDebug(TAG, RESPONSE_BODY_PREFIX + data2)
        }
        val elapsedRealtime = SystemClock.elapsedRealtime() - this.elapsedTime
        this.elapsedTime = elapsedRealtime
        val mappedError = NetworkErrorMapper.mapError(error)
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null, ErrorType.network,
                ErrorDetails(
                    mappedError.statusCode.value.toString(), mappedError.statusCode.name, null,
                    android.util.Log.getStackTraceString(error), null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        handleFailure(mappedError)
    }

    final override fun a(response: T) {
        this.elapsedTime = SystemClock.elapsedRealtime() - this.elapsedTime
        Log.logDebug(TAG, ELAPSED_PREFIX + this.elapsedTime + ELAPSED_SUFFIX + javaClass.getSimpleName())
        handleResponse(response)
    }

    override fun a(response: NetworkResponse): Response<*>? {
        val cookieHeader = response.c[RESPONSE_COOKIE_KEY] as String?
        val sessionCookieValue = NodeEntryAdapter.findCookieValue(SESSION_COOKIE_NAME_KEY, cookieHeader)
        val cookieValue = NodeEntryAdapter.findCookieValue(COOKIE_NAME_KEY, cookieHeader)
        if (!HtmlFormatter.isEmpty(sessionCookieValue)) {
            NodeEntryAdapter.saveCookie(SESSION_COOKIE_NAME_KEY, sessionCookieValue)
        }
        if (!HtmlFormatter.isEmpty(cookieValue)) {
            NodeEntryAdapter.saveCookie(COOKIE_NAME_KEY, cookieValue)
        }
        return null
    }

    @Synchronized
    fun ensureLoggedOut() {
        Log.logError(TAG, RETRY_MESSAGE)
        if (!userAgent!!.isReady()) {
            Log.logDebug(TAG, NOT_READY_MESSAGE)
            handler!!.post {
                NetflixPlatformProvider.registerAgentReadyListener(
                    UserAgent::class.java,
                    MslLogoutOnReadyListener(this)
                )
            }
            return
        }
        Log.logDebug(TAG, USER_AGENT_MESSAGE)
        if (userAgent!!.isUserLoggedIn()) {
            Log.logDebug(TAG, LOGOUT_MESSAGE)
            val userAgent2: UserAgent? = userAgent
            userAgent2?.requestMslLogout()
        } else {
            Log.logWarning(TAG, NOT_LOGGED_IN_MESSAGE)
        }
    }

    fun handleMslError(t: MslErrorException) {
        val metadata = t.a
        if (metadata != null) {
            val errorCategory = metadata.category
            if (errorCategory != null) {
                Log.logErrorFormatWithThrowable(TAG, t, MSL_ERROR_LOG_MESSAGE, metadata.message, metadata.code, errorCategory.name, errorCategory.errorCode())
                Log.logDebugFormat(TAG, ERROR_TYPE_MESSAGE, errorCategory.name)
                if (errorCategory == ErrorCategory.REAUTH_REQUIRED || errorCategory == ErrorCategory.LOGIN_REQUIRED) {
                    ensureLoggedOut()
                    return
                }
                val errorHandler2 = errorHandler as MslLicenseManager
                val handleMslError = errorHandler2.handleMslError(t)
                if (handleMslError != null) {
                    Log.logWarningFormat(TAG, ERROR_FORMAT, errorCategory.name, handleMslError.message)
                } else {
                    Log.logDebugFormat(TAG, UNHANDLED_ERROR_MESSAGE, errorCategory.name)
                }
            } else {
                Log.logErrorFormatWithThrowable(TAG, t, MSL_ERROR_DETAIL_MESSAGE, metadata.message, metadata.code)
            }
        } else {
            Log.logErrorWithThrowable(TAG, NO_RESPONSE_MESSAGE, t)
        }
    }

    abstract fun handleFailure(error: DetailedStatusError)

    abstract fun handleResponse(data: Any?)

    abstract fun buildRequest(data: HashMap<*, *>?): LoginCallbackAdapter?

    companion object {
        private lateinit var AUTH_FAILURE_MESSAGE: String
        private lateinit var ALREADY_SET_MESSAGE: String
        private lateinit var CLIENT_SOURCE: String
        private lateinit var CONTENT_TYPE: String

        private lateinit var COOKIE_KEY: String

        private lateinit var COOKIE_PREFIX: String

        private lateinit var COOKIE_SEPARATOR: String

        private lateinit var ELAPSED_PREFIX: String

        private lateinit var ELAPSED_SUFFIX: String

        private lateinit var ENCODE_ERROR_MESSAGE: String
        private lateinit var ENCODING: String
        private lateinit var ERROR_FORMAT: String

        private lateinit var ERROR_PARAM: String
        private lateinit var ERROR_PREFIX: String

        private lateinit var ERROR_TYPE_MESSAGE: String
        private lateinit var LOGOUT_MESSAGE: String

        private lateinit var MSL_ERROR_DETAIL_MESSAGE: String

        private lateinit var MSL_ERROR_LOG_MESSAGE: String

        private lateinit var NOT_LOGGED_IN_MESSAGE: String
        private lateinit var NOT_READY_MESSAGE: String
        private lateinit var NO_RESPONSE_MESSAGE: String

        private lateinit var PARAM_NAME_CHECK: String
        private lateinit var PATH_PREFIX: String
        private lateinit var QUERY_ERROR_MESSAGE: String
        private lateinit var REQUEST_ID_KEY: String
        private lateinit var RESPONSE_BODY_PREFIX: String

        private lateinit var RESPONSE_COOKIE_KEY: String
        private lateinit var RESPONSE_LOG_MESSAGE: String
        private lateinit var RETRY_COUNT_KEY: String
        private lateinit var RETRY_MESSAGE: String
        private lateinit var SESSION_COOKIE_NAME_KEY: String
        private lateinit var SESSION_PREFIX: String
        private lateinit var SOURCE_KEY: String
        private lateinit var STATUS_FORMAT: String
        private lateinit var TAG: String
        private lateinit var TIMESTAMP_KEY: String

        private lateinit var UNHANDLED_ERROR_MESSAGE: String
        private lateinit var USER_AGENT_MESSAGE: String
        private lateinit var COOKIE_NAME_KEY: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun buildQueryString(): String? {
            try {
                val bodyParams: ObjectAdapter = ObjectAdapter()
                if (bodyParams.items.size <= 0) {
                    return null
                }
                return encodeParams(bodyParams)
            } catch (t: Throwable) {
                Log.logErrorWithThrowable(TAG, QUERY_ERROR_MESSAGE, t)
                return null
            }
        }

        @JvmStatic
        fun encodeParams(params: ObjectAdapter): String {
            val encoding = ENCODING
            val sb = StringBuilder()
            try {
                for (entry in params.entries as Set<Map.Entry<*, *>?>) {
                    if (entry!!.value != null) {
                        sb.append(URLEncoder.encode(entry.key as String, encoding))
                        sb.append('=')
                        sb.append(URLEncoder.encode(entry.value as String, encoding))
                        sb.append('&')
                    }
                }
                return sb.toString()
            } catch (e: Exception) {
                throw RuntimeException(ENCODE_ERROR_MESSAGE, e)
            }
        }

        @JvmStatic
        fun findRootCause(cause: Throwable?): Throwable? {
            if (cause == null) {
                return null
            }
            return if (cause is IOException) {
                cause
            } else if (cause.cause == null) {
                cause
            } else {
                findRootCause(cause.cause)
            }
        }

        // Loads the encoded string constants.
        @JvmStatic
        fun initStrings(reload: Boolean) {
            if (reload) {
                initStrings(false)
            }
            RESPONSE_BODY_PREFIX = MslLogoutOnReadyListener.decode("")
            COOKIE_SEPARATOR = MslLogoutOnReadyListener.decode("")
            NOT_READY_MESSAGE = MslLogoutOnReadyListener.decode("")
            USER_AGENT_MESSAGE = MslLogoutOnReadyListener.decode("")
            PARAM_NAME_CHECK = MslLogoutOnReadyListener.decode("")
            UNHANDLED_ERROR_MESSAGE = MslLogoutOnReadyListener.decode("")
            ENCODE_ERROR_MESSAGE = MslLogoutOnReadyListener.decode("")
            ERROR_FORMAT = MslLogoutOnReadyListener.decode("")
            ELAPSED_PREFIX = MslLogoutOnReadyListener.decode("")
            RETRY_MESSAGE = MslLogoutOnReadyListener.decode("")
            COOKIE_KEY = MslLogoutOnReadyListener.decode("")
            COOKIE_PREFIX = MslLogoutOnReadyListener.decode("")
            MSL_ERROR_LOG_MESSAGE = MslLogoutOnReadyListener.decode("")
            REQUEST_ID_KEY = MslLogoutOnReadyListener.decode("")
            CONTENT_TYPE = MslLogoutOnReadyListener.decode("")
            QUERY_ERROR_MESSAGE = MslLogoutOnReadyListener.decode("")
            RESPONSE_LOG_MESSAGE = MslLogoutOnReadyListener.decode("")
            PATH_PREFIX = MslLogoutOnReadyListener.decode("")
            ELAPSED_SUFFIX = MslLogoutOnReadyListener.decode("")
            ALREADY_SET_MESSAGE = MslLogoutOnReadyListener.decode("")
            NO_RESPONSE_MESSAGE = MslLogoutOnReadyListener.decode("")
            STATUS_FORMAT = MslLogoutOnReadyListener.decode("")
            ERROR_PARAM = MslLogoutOnReadyListener.decode("")
            RESPONSE_COOKIE_KEY = MslLogoutOnReadyListener.decode("")
            NOT_LOGGED_IN_MESSAGE = MslLogoutOnReadyListener.decode("")
            LOGOUT_MESSAGE = MslLogoutOnReadyListener.decode("")
            COOKIE_NAME_KEY = MslLogoutOnReadyListener.decode("")
            ERROR_PREFIX = MslLogoutOnReadyListener.decode("")
            TAG = MslLogoutOnReadyListener.decode("")
            RETRY_COUNT_KEY = MslLogoutOnReadyListener.decode("")
            SESSION_COOKIE_NAME_KEY = MslLogoutOnReadyListener.decode("")
            AUTH_FAILURE_MESSAGE = MslLogoutOnReadyListener.decode("")
            CLIENT_SOURCE = MslLogoutOnReadyListener.decode("")
            SOURCE_KEY = MslLogoutOnReadyListener.decode("")
            MSL_ERROR_DETAIL_MESSAGE = MslLogoutOnReadyListener.decode("")
            TIMESTAMP_KEY = MslLogoutOnReadyListener.decode("")
            ENCODING = MslLogoutOnReadyListener.decode("")
            SESSION_PREFIX = MslLogoutOnReadyListener.decode("")
            ERROR_TYPE_MESSAGE = MslLogoutOnReadyListener.decode("")
        }
    }
}
