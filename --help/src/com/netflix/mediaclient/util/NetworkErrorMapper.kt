package com.netflix.mediaclient.util

import app.status.DetailedStatusError
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

abstract class NetworkErrorMapper {

    companion object {
        // Strings decoded in initStrings
        private lateinit var matchKeywordA: String
        private lateinit var matchKeywordB: String
        private lateinit var parseLogPrefix: String
        private lateinit var codeLogPrefix: String
        private lateinit var matchKeywordC: String
        private lateinit var matchKeywordD: String
        private lateinit var matchKeywordE: String
        private lateinit var resultLogTag: String
        private lateinit var logTag: String
        private lateinit var matchKeywordF: String
        private lateinit var matchKeywordG: String
        private lateinit var matchKeywordH: String
        private lateinit var matchKeywordI: String
        private lateinit var resultLogPrefix: String
        private lateinit var matchKeywordK: String
        private lateinit var matchKeywordJ: String
        private lateinit var errorParamName: String
        private lateinit var matchKeywordL: String

        init {
            initStrings()
        }

        @JvmField
        var seed = 5259

        @JvmStatic
        fun initStrings(reinitialize: Boolean = false) {
            if (reinitialize) {
                initStrings(false)
            }
            matchKeywordA = (StringTable2.decodeString(""))
            matchKeywordB = (StringTable2.decodeString(""))
            parseLogPrefix = (StringTable2.decodeString(""))
            codeLogPrefix = (StringTable2.decodeString(""))
            matchKeywordC = (StringTable2.decodeString(""))
            matchKeywordD = (StringTable2.decodeString(""))
            matchKeywordE = (StringTable2.decodeString(""))
            resultLogTag = (StringTable2.decodeString(""))
            logTag = (StringTable2.decodeString(""))
            matchKeywordF = (StringTable2.decodeString(""))
            matchKeywordG = (StringTable2.decodeString(""))
            matchKeywordH = (StringTable2.decodeString(""))
            matchKeywordI = (StringTable2.decodeString(""))
            resultLogPrefix = (StringTable2.decodeString(""))
            matchKeywordK = (StringTable2.decodeString(""))
            matchKeywordJ = (StringTable2.decodeString(""))
            errorParamName = (StringTable2.decodeString(""))
            matchKeywordL = (StringTable2.decodeString(""))
        }

        @JvmStatic
        fun mapError(error: VolleyError): DetailedStatusError {
            var status: StatusCode
            status = StatusCode.v0

            when (error) {
                is ParsingException -> {
                    val msg: String = error.message.orEmpty()
                    val parseStatusCode: Int = ParsingException.errorCode
                    status = StatusCode.m0

                    if (!HtmlFormatter.isEmpty(msg)) {
                        if (Log.enabled) {
                            Log.logDebug(logTag, parseLogPrefix + msg)
                        }

                        val lowerMsg = msg.lowercase(Locale.US)

                        when {
                            lowerMsg.contains(matchKeywordE.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.s
                            }
                            lowerMsg.contains(matchKeywordC.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.w
                            }
                            lowerMsg.contains(matchKeywordG.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.x
                            }
                            lowerMsg.contains(matchKeywordK.lowercase(Locale.US)) ||
                                    lowerMsg.contains(matchKeywordA) ||
                                    lowerMsg.contains(matchKeywordL) -> {
                                status = StatusCode.r
                            }
                            lowerMsg.contains(matchKeywordB.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.v
                            }
                            lowerMsg.contains(matchKeywordH.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.q
                            }
                            lowerMsg.contains(matchKeywordI.lowercase(Locale.getDefault())) ||
                                    lowerMsg.contains(matchKeywordF.lowercase(Locale.getDefault())) ||
                                    lowerMsg.contains(matchKeywordJ.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.t
                            }
                            lowerMsg.contains(matchKeywordD.lowercase(Locale.getDefault())) -> {
                                status = StatusCode.u
                            }
                        }

                        Log.logDebug(logTag, codeLogPrefix + status)
                    }
                }

                is ParseException -> {
                    status = StatusCode.m0
                }

                is ServerError -> {
                    status = StatusCode.s
                }

                is NoConnectionError -> {
                    status = StatusCode.f
                }

                is StatusCodeError -> {
                    status = error.statusCode
                }

                else -> {
                    val cause = error.cause
                    status = when (cause) {
                        is UnknownHostException -> StatusCode.w0
                        is ConnectException -> StatusCode.x0
                        is SocketTimeoutException -> StatusCode.y0
                        else -> null
                    } ?: run {
                        when (error.cause?.cause) {
                            is UnknownHostException -> StatusCode.w0
                            is ConnectException -> StatusCode.x0
                            is SocketTimeoutException -> StatusCode.y0
                            else -> status
                        }
                    }
                }
            }

            Log.logDebug(resultLogTag, "$resultLogPrefix$status")
            val detailedError = DetailedStatusError(status)
            detailedError.errorCause = error.cause
            return detailedError
        }
    }
}
