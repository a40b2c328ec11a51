/*
 * Groups helpers in a companion object: logging overloads, stream reading, URL encoding, turning
 * Volley errors into status codes, building MSL data objects and routing headers, and hiding the
 * keyboard. A Volley error goes from toRequest through a type check, then to toStatusCode for
 * unmatched types, and falls back to the caller's default code. logDxInstance is the only mutable
 * state, created once by getLogDx. API-level checks choose between two UUID holder factories.
 */
package com.netflix.mediaclient.b

import android.content.Context
import android.media.UnsupportedSchemeException
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.android.volley.getLogTag
import com.netflix.android.volley.logV
import com.netflix.android.volley.logVx
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Request
import com.netflix.mediaclient.service.user.logDx
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.logEx
import com.netflix.msl.MslCryptoException
import com.netflix.msl.MslEntityAuthException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.BlockingQueue

/**
 * A utility class for logging
 */
class LogUtils {

    /**
     * Passes its five arguments straight to logV and returns that result.
     */
    fun newRequest(
        queue: BlockingQueue<com.netflix.android.volley.Request>,
        http: logVx,
        cache: com.netflix.android.volley.JSONException,
        network: com.netflix.android.volley.logDx,
        name: String
    ): getLogTag {
        return logV(queue, http, cache, network, name)
    }

    companion object {
        /**
         * Starts as null and is filled by the first getLogDx call, then reused.
         */
        private var logDxInstance: logDx? = null
        fun info(tag: String?, message: String?): Int {
            return 0
        }

        fun info(tag: String?, message: String?, vararg params: Any?): Int {
            return 0
        }

        fun warn(tag: String?, message: String?): Int {
            return 0
        }

        fun warn(tag: String?, message: String?, vararg params: Any?): Int {
            return 0
        }

        fun debug(tag: String?, message: String?): Int {
            return 0
        }

        fun debug(tag: String?, message: String?, vararg params: Any?): Int {
            return 0
        }

        fun verbose(tag: String?, message: String?): Int {
            return 0
        }

        fun verbose(tag: String?, message: String?, tr: Throwable?): Int {
            return 0
        }

        fun error(tag: String?, e: Throwable?): Int {
            return 0
        }

        fun error(tag: String?, e: Throwable?, message: String?, vararg params: Any?): Int {
            return 0
        }

        fun wtf(tag: String?, message: String?, vararg params: Any?): Int {
            return 0
        }

        /**
         * reads contents of a stream into a string.
         *
         * @param in stream to read
         * @return String
         */
        fun readStream(`in`: InputStream): String {
            // No charset is given, so InputStreamReader decodes with the platform default charset.
            val reader = BufferedReader(
                InputStreamReader(`in`)
            )
            val sb = StringBuilder()
            var line: String?
            try {
                // A "\n" is added after every line, including the last, so input "a\nb" returns
                // "a\nb\n". An IOException while reading stops the loop and returns the lines read
                // so far.
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line).append("\n")
                }
            } catch (ignore: IOException) {
                // ignore
            } finally {
                // Closes the caller's stream whether reading succeeded or failed, and drops any
                // error from close.
                try {
                    `in`.close()
                } catch (ignore: IOException) {
                    // ignore
                }
            }
            return sb.toString()
        }

        // URL encoder which encodes space to '+'
        fun encodeUrl(str: String): String {
            // For example, "a b&c" becomes "a+b%26c".
            return try {
                URLEncoder.encode(str, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Reached only if UTF-8 is reported unsupported; the one-argument form uses the
                // platform default charset.
                URLEncoder.encode(str)
            }
        }

        fun toRequest(
            error: VolleyError,
            defaultCode: StatusCode
        ): Request {
            val message = error.message
            val pointed = error.cause?.let {
                StringWriter().run {
                    it.printStackTrace(PrintWriter(this))
                    this.toString()
                }
            }
            // Branches are tried in order, so an error matching several types takes the first one.
            // If the chosen branch yields null, defaultCode is used. For example, a plain
            // VolleyError caused by a SocketTimeoutException maps to NET_SOCKET_TIMEOUT_EXCEPTION,
            // and one with no cause gets defaultCode.
            val code = when (error) {
                is ParsingException -> ParsingException.values(message)
                is ParseException -> StatusCode.RESPONSE_PARSE_ERROR
                is ServerError -> StatusCode.SERVER_ERROR
                is NoConnectionError -> StatusCode.NO_CONNECTIVITY
                is StatusCodeError -> error.valueOf()
                else -> toStatusCode(error)
            } ?: defaultCode
            val status = Request(code)
            error.message
            error.cause
            return status
        }

        /**
         * Derives a status code from the cause of the network error.
         * @param error
         * @return null if status code cannot be determined from network error, otherwise a StatusCode is returned
         */
        fun toStatusCode(error: VolleyError): StatusCode? {
            val cause =
                error.cause
            // Only the direct cause is checked, so a known exception wrapped inside another one,
            // or any other type, gives null.
            if (cause != null) {
                if (cause is UnknownHostException) {
                    return StatusCode.NET_UNKNOWN_HOST_EXCEPTION
                } else if (cause is ConnectException) {
                    return StatusCode.NET_CONNECTION_EXCEPTION
                } else if (cause is SocketTimeoutException) {
                    return StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION
                }
            }
            return null
        }

        /**
         * Builds an MSL data object from the given source, attaching its decoded payload when present.
         *
         * @param error the source
         * @return the newly created MSL data object
         */
        @Throws(MslEntityAuthException::class, MslCryptoException::class)
        fun toMslToken(error: com.netflix.msl.client.e.NetworkError): com.netflix.msl.b.JSONException {
            // The identity data is read once, and its three accessors feed the two identity
            // objects passed to the final constructor.
            val identityData = error.ParseError()
            val keyexchangeidentity = com.netflix.msl.g.NetworkError(
                identityData.values(),
                identityData.JSONException()
            )
            val userauthidentity = com.netflix.msl.client.a.JSONException(
                identityData.valueOf()
            )
            val instantId = com.netflix.msl.i.valueOf.AuthFailureError(error.Request())
            // The payload may be null when the source has none or decoding fails, and the
            // constructor receives that null unchanged.
            val bytes = toMslBytes(error)
            return com.netflix.msl.b.VolleyError(
                error.valueOf(), instantId, keyexchangeidentity, userauthidentity, bytes
            )
        }

        /**
         * Any exception from decoding is caught and turned into null, so a bad payload never makes
         * this step throw.
         */
        private fun toMslBytes(error: com.netflix.msl.client.e.NetworkError): ByteArray? {
            val data = error.ServerError()
            return try {
                if (data != null) com.netflix.msl.i.valueOf.valueOf(
                    data
                ) else null
            } catch (e: Exception) {
                null
            }
        }

        @Synchronized
        @Throws(UnsupportedSchemeException::class)
        fun createUuidHolder(uuid: UUID): com.netflix.mediaclient.b.e.values {
            // Below Android P (API 28) the AuthFailureError(uuid) path is used; at P or above,
            // values(uuid) is used. @Synchronized locks the companion object, so this method and
            // getLogDx share one lock.
            return if (com.netflix.mediaclient.util.NetworkError.valueOf() < Build.VERSION_CODES.P) {
                AuthFailureError(uuid)
            } else {
                values(uuid)
            }
        }

        @Throws(UnsupportedSchemeException::class)
        fun createUuidHolderLegacy(uuid: UUID): JSONException {
            return if (com.netflix.mediaclient.util.NetworkError.valueOf() < Build.VERSION_CODES.P) {
                AuthFailureError(uuid)
            } else {
                values(uuid)
            }
        }

        @Synchronized
        fun getLogDx(context: Context): logDx {
            // Only the first caller's context is used to build the instance; later calls return it
            // whatever context they pass. Synchronization stops two first callers from each
            // creating one.
            if (logDxInstance == null) {
                logDxInstance = logDx(context)
            }
            return logDxInstance!!
        }

        private const val AUTH_PATH_WITHOUT_VERSION = "/nq/androidui/samurai/"
        private const val AUTH_PATH_VERSION = "~7.101.0"
        private const val AUTH_ROUTE = "/api"
        private const val CONTROL_ROUTE = "/config"
        private const val AUTH_CONTROL_ID = "android_nqconfig"
        fun addRoutingHeader(
            context: Context,
            headerMap: MutableMap<String, String>
        ) {
            // Use the versioned config path when the v1 config route is supported, otherwise the fixed v1 path
            var controlPath = "$AUTH_PATH_WITHOUT_VERSION$AUTH_PATH_VERSION$AUTH_ROUTE"
            // For example, "/nq/androidui/samurai/~7.101.0/api" becomes
            // "/nq/androidui/samurai/~7.101.0/config".
            controlPath = controlPath.replace(AUTH_ROUTE, CONTROL_ROUTE)
            // Both branches write a JSON object with the keys path and control_tag, and only the
            // path text differs. Any value already stored under this header key is replaced.
            headerMap["X-Netflix.Request.Routing"] = if (logEx.AuthFailureError("/nq/androidui/samurai/v1/config")) {
                "{\"path\":\"$controlPath\", \"control_tag\":\"$AUTH_CONTROL_ID\"}"
            } else {
                "{\"path\": \"/nq/androidui/samurai/v1/config\", \"control_tag\": \"android_nqconfig\"}"
            }
        }

        /**
         * Declared inside the companion, so this extension can be called only where the LogUtils
         * companion is in scope.
         */
        fun Fragment.hideKeyboard(): Boolean {
            val imm: InputMethodManager = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, a new View that is not attached to a window is used, and its
            // windowToken is null.
            val view: View = activity?.currentFocus ?: View(this.context)
            return imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
