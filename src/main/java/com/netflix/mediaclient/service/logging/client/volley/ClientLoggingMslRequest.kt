/*
 * Defines an abstract Volley request that sends client logging data over an MSL session and turns
 * the reply into a typed Response. The request queue calls prepareRequest first, which runs the
 * subclass hook and sets the URL from the session's store. buildRequest then gathers headers,
 * body, query string and user credentials, and passes them to the subclass's sendRequest. On the
 * reply, parseNetworkResponse logs a few response headers and times parseBody, which delegates to
 * the subclass's handleBody. It reports every failure as a VolleyError-based Response. The log
 * text and header names live in companion fields that are filled once by a static initializer.
 */
package com.netflix.mediaclient.service.logging.client.volley

import account.AccountState
import android.os.SystemClock
import com.netflix.android.org.json.JSONException
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import config.ConfigHelper
import java.io.IOException
import java.net.MalformedURLException
import java.nio.charset.StandardCharsets
import login.LoginCallbackAdapter
import app.requests.RequestQueueAgent

/**
 * Subclasses supply onPrepare, sendRequest and handleBody; the request, response and error flow
 * around them is fixed by the final overrides below.
 */
abstract class ClientLoggingMslRequest<T> : MSLVolleyRequest<T>() {
    abstract fun onPrepare()

    /**
     * Every subclass gets the same fixed priority, because this override is not open to further
     * change here.
     */
    override fun getPriority(): Request.Priority {
        return Request.Priority.a
    }

    /**
     * Receives the body as UTF-8 bytes, the headers (null if getHeaders threw), and a user id and
     * account state, both null when no credential registry is set.
     */
    @Throws(MalformedURLException::class)
    abstract fun sendRequest(
        bArr: ByteArray,
        map: Map<String, String>?,
        str: String?,
        accountState: AccountState?
    ): LoginCallbackAdapter

    final override fun prepareRequest() {
        // The cast fails with ClassCastException if mslSession is any type other than
        // RequestQueueAgent.
        val mslStore = (mslSession as RequestQueueAgent).mslStore
        // The subclass hook runs after the store lookup and before the URL is set, so initUrl sees
        // any state onPrepare changes.
        onPrepare()
        initUrl(mslStore.buildPath(urlKey))
    }

    @Throws(IOException::class)
    final override fun buildRequest(map: HashMap<String, String>): LoginCallbackAdapter {
        var userId: String? = null
        // A failure in getHeaders is only logged, and the request still goes out with null
        // headers.
        val headers: Map<String, String>? = try {
            getHeaders()
        } catch (e: Throwable) {
            Log.e(headersErrorTag, headersErrorMessage, e)
            null
        }
        try {
            val body = bodyParams
            // The query string is built only when flags is exactly 0; any nonzero value sends a
            // null query.
            val query = if (flags != 0) null else MSLVolleyRequest.buildQueryString()
            if (Log.isEnabled) {
                Log.d(TAG, requestNameLogPrefix + javaClass.simpleName)
                Log.d(TAG, pathLogPrefix + path)
                Log.d(TAG, bodyLogPrefix + body)
                Log.d(TAG, queryLogPrefix + query)
                Log.d(TAG, urlLogPrefix + url)
                // A null header map and an empty one both log the same no-headers message.
                if (headers != null && headers.size >= 1) {
                    for (key in headers.keys) {
                        Log.d(TAG, headerLogPrefix + key + keyValueSeparator + headers[key])
                    }
                } else {
                    Log.d(TAG, noHeadersMessage)
                }
                if (map.size < 1) {
                    Log.d(TAG, noParamsMessage)
                } else {
                    for (key in map.keys) {
                        Log.d(TAG, paramLogPrefix + key + keyValueSeparator + map[key])
                    }
                }
            }
            // The registry is read once into a local, so the user id and account state come from
            // the same object.
            val registry: MSLUserCredentialRegistry? = credentialRegistry
            val accountState: AccountState?
            if (registry != null) {
                userId = registry.getUserId()
                accountState = registry.getAccountState()
                if (Log.isEnabled) {
                    Log.d(TAG, userIdLogPrefix + userId)
                    Log.d(TAG, accountStateLogPrefix + accountState)
                }
            } else {
                accountState = null
            }
            Log.d(TAG, sendingRequestMessage)
            return sendRequest(body.toByteArray(StandardCharsets.UTF_8), headers, userId, accountState)
        } catch (e: JSONException) {
            Log.e(TAG, jsonErrorMessage, e)
            throw IOException(e)
        } catch (e2: MslErrorException) {
            // handleMslError gets to react to the MSL error before the request fails with an
            // IOException.
            Log.e(TAG, mslErrorExceptionMessage, e2)
            handleMslError(e2)
            throw IOException(e2)
        } catch (e3: MslException) {
            Log.e(TAG, mslExceptionMessage, e3)
            throw IOException(e3)
        }
    }

    final override fun parseNetworkResponse(
        networkResponse: NetworkResponse?
    ): Response<T> {
        // This header block only feeds logging and the label field; it never changes the returned
        // Response.
        val headers: Map<String, String>? = networkResponse?.headers
        if (networkResponse != null && headers != null) {
            val firstValue = headers[firstHeaderName]
            val secondValue = headers[secondHeaderName]
            // label is overwritten on every response with a header map, and becomes null when that
            // header is absent.
            label = headers[thirdHeaderName]
            if (Log.isEnabled) {
                Log.d(
                    TAG,
                    firstHeaderLogLabel + firstValue
                            + secondHeaderLogLabel + secondValue + thirdHeaderLogLabel + label
                )
            }
            // Parse failures here are logged and ignored, so a malformed header value does not
            // fail the response.
            if (!HtmlFormatter.isEmpty(secondValue)) {
                try {
                    java.lang.Long.parseLong(secondValue)
                } catch (e: Throwable) {
                    Log.e(TAG, secondHeaderParseError, e)
                }
            }
            if (!HtmlFormatter.isEmpty(firstValue)) {
                try {
                    java.lang.Long.parseLong(firstValue)
                } catch (e2: Throwable) {
                    Log.e(TAG, firstHeaderParseError, e2)
                }
            }
        } else {
            Log.w(TAG, ioErrorMessage)
        }
        if (networkResponse != null) {
            val data = networkResponse.data
            if (data != null) {
                val length = data.size
            }
        }
        val parseBody: Any?
        try {
            // When networkResponse is null, the !! throws NullPointerException, which the catch
            // below turns into a VolleyError response.
            parseBody = this.parseBody(networkResponse!!.data)
            if (Log.isEnabled) {
                Log.d(TAG, responseBodyLogPrefix + String(networkResponse.data))
            }
        } catch (e: Exception) {
            // A VolleyError thrown by parsing is returned unchanged, and any other exception is
            // wrapped so the caller always gets a VolleyError.
            if (e is VolleyError) {
                return Response(e)
            }
            val volleyError = VolleyError(e)
            return Response(volleyError)
        }
        if (parseBody == null) {
            // A null parse result becomes a ParseException response instead of a success.
            val parseException = ParseException(nullResultMessage)
            return Response(parseException)
        }
        // Because of type erasure this cast is not checked, so a handleBody result of the wrong
        // type only fails where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return Response(parseBody as T, null)
    }

    // Hands the body to handleBody and records the parse duration in lastSyncTime.
    @Throws(VolleyError::class)
    fun parseBody(body: ByteArray?): Any {
        // lastSyncTime first holds the start timestamp and is turned into a duration after
        // handleBody. For example, a start of 10000 and an end of 10045 store 45 ms.
        lastSyncTime = SystemClock.elapsedRealtime()
        val result: Any
        try {
            result = handleBody(body)
        } catch (e: Exception) {
            // A StatusCodeError is rethrown without an error log entry. Every other exception is
            // logged with its message first.
            val isStatusCodeError = e is StatusCodeError
            if (!isStatusCodeError) {
                Log.e(TAG, e, parseErrorLogPrefix + e.message)
            }
            // Exceptions that are neither ParsingException nor StatusCodeError are wrapped in a
            // new VolleyError. On any failure, lastSyncTime keeps the start timestamp instead of a
            // duration.
            if (e !is ParsingException && !isStatusCodeError) {
                throw VolleyError(e)
            }
            // The remaining two kinds are rethrown as they are, cast to VolleyError.
            throw e as VolleyError
        }
        lastSyncTime = SystemClock.elapsedRealtime() - lastSyncTime
        if (Log.isEnabled) {
            Log.v(TAG, parseTimeLogPrefix + lastSyncTime + parseTimeClassLabel + javaClass)
        }
        return result
    }

    /**
     * Anything this throws goes through parseBody's handling: it is logged, wrapped or rethrown as
     * a VolleyError.
     */
    abstract fun handleBody(body: ByteArray?): Any

    override fun getTag(): Any? {
        // All these requests share one tag from ConfigHelper, so Volley's queue can cancel them
        // together with that tag.
        return ConfigHelper.requestTag
    }

    companion object {

        /**
         * These lateinit fields must be assigned before first use. Reading one earlier throws
         * UninitializedPropertyAccessException, so the companion init below assigns them all.
         */
        internal lateinit var keyValueSeparator: String
        internal lateinit var paramLogPrefix: String
        /**
         * Response header names read in parseNetworkResponse are stored here and in
         * firstHeaderName and thirdHeaderName.
         */
        internal lateinit var secondHeaderName: String
        internal lateinit var jsonErrorMessage: String
        internal lateinit var headersErrorMessage: String
        internal lateinit var thirdHeaderLogLabel: String
        internal lateinit var userIdLogPrefix: String
        internal lateinit var nullResultMessage: String
        internal lateinit var ioErrorMessage: String
        internal lateinit var noParamsMessage: String
        internal lateinit var bodyLogPrefix: String
        internal lateinit var firstHeaderLogLabel: String
        /**
         * Key passed to the MSL store's buildPath in prepareRequest to get this request's URL.
         */
        internal lateinit var urlKey: String
        internal lateinit var parseTimeLogPrefix: String
        internal lateinit var parseTimeClassLabel: String
        internal lateinit var exceptionParamName: String
        internal lateinit var firstHeaderName: String
        internal lateinit var thirdHeaderName: String
        internal lateinit var mslExceptionMessage: String
        internal lateinit var urlLogPrefix: String
        internal lateinit var queryLogPrefix: String
        internal lateinit var accountStateLogPrefix: String
        internal lateinit var sendingRequestMessage: String
        internal lateinit var parseErrorLogPrefix: String
        internal lateinit var secondHeaderParseError: String
        internal lateinit var noHeadersMessage: String
        internal lateinit var firstHeaderParseError: String
        internal lateinit var pathLogPrefix: String
        internal lateinit var headerLogPrefix: String
        /**
         * Log tag used by nearly every log call in this class.
         */
        internal lateinit var TAG: String
        internal lateinit var responseBodyLogPrefix: String
        internal lateinit var secondHeaderLogLabel: String
        internal lateinit var mslErrorExceptionMessage: String
        internal lateinit var requestNameLogPrefix: String
        internal lateinit var headersErrorTag: String


        /**
         * Runs once when the companion is first loaded, which happens before any request reads
         * these fields.
         */
        init {
            initStrings46(false)
        }

        // Decodes the log strings and header names used by this class.
        fun initStrings46(again: Boolean) {
            // With again set to true, the method calls itself once with false, so every field is
            // assigned twice. The nested call cannot recurse again.
            if (again) {
                initStrings46(false)
            }
        // Each field gets the result of LoggingEventsCLv2HttpsRequest.decodeString on its own
        // argument.
        keyValueSeparator =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        paramLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        secondHeaderName =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        jsonErrorMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        headersErrorMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        thirdHeaderLogLabel =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        userIdLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        nullResultMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        ioErrorMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        noParamsMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        bodyLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        firstHeaderLogLabel =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        urlKey =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        parseTimeLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        parseTimeClassLabel =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        exceptionParamName =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        firstHeaderName =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        thirdHeaderName =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        mslExceptionMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        urlLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        queryLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        accountStateLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        sendingRequestMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        parseErrorLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        secondHeaderParseError =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        noHeadersMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        firstHeaderParseError =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        pathLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        headerLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        TAG =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        responseBodyLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        secondHeaderLogLabel =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        mslErrorExceptionMessage =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        requestNameLogPrefix =
            LoggingEventsCLv2HttpsRequest.decodeString("")
        headersErrorTag =
            LoggingEventsCLv2HttpsRequest.decodeString("")
    }}

}
