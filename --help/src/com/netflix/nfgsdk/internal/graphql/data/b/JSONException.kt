package com.netflix.nfgsdk.internal.graphql.data.b

import android.view.View
import android.view.ViewConfiguration
import com.a.c.logV
import com.apollographql.apollo3.api.Optional

class JSONException(
    private val token: Optional<String?> = Optional.Absent,
    private val error: Optional<String?> = Optional.Absent,
    private val durationMs: Optional<Int?> = Optional.Absent,
) {
    init {
        transform("", 5 - (ViewConfiguration.getFadingEdgeLength() shr 16), (66 - View.resolveSize(0, 0)).toByte()).intern()
    }

    fun error(): Optional<String?> {
        val rotation = resourceLocationType + 31
        request = rotation % 128
        if (rotation % 2 == 0) {
            throw NullPointerException()
        }
        return error
    }

    fun token(): Optional<String?> {
        var rotation = resourceLocationType + 101
        request = rotation % 128
        rotation = rotation % 2
        val result = token
        var next = request
        next = next + 51
        resourceLocationType = next % 128
        next %= 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        var rotation = request + 51
        resourceLocationType = rotation % 128
        rotation = rotation % 2
        if (this === other) {
            return true
        }
        if (other !is JSONException) {
            return false
        }
        if (this.token != other.token) {
            var next = resourceLocationType + 3
            request = next % 128
            next = next % 2
            return false
        }
        if (this.error != other.error) {
            var next = resourceLocationType + 83
            request = next % 128
            next %= 2
            return false
        }
        if (this.durationMs != other.durationMs) {
            val next = request + 89
            resourceLocationType = next % 128
            if (next % 2 == 0) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var rotation = request + 71
        resourceLocationType = rotation % 128
        rotation = rotation % 2
        var result = this.token.hashCode()
        result = result * 31 + this.error.hashCode()
        result =
            result * 31 + this.durationMs.hashCode()
        var next = request + 15
        resourceLocationType = next % 128
        next = next % 2
        return if (next != 0) throw NullPointerException() else result
    }
    override fun toString(): String {
        return StringBuilder("AcquisitionRecaptchaResult(token=").apply {
            append(token)
            append(", error=")
            append(error)
            append(", durationMs=")
            append(durationMs)
            append(')')
        }.toString().apply {
            var rotation = request + 63
            resourceLocationType = rotation % 128
            rotation = rotation % 2
            if (rotation != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    fun durationMs(): Optional<Int?> {
        val rotation = resourceLocationType + 61
        request = rotation % 128
        return if (rotation % 2 == 0) {
            throw NullPointerException()
        } else {
            durationMs
        }
    }

    companion object {
        private val table: CharArray = ""
            .toCharArray()
        private val base: Char = 2.toChar()

        // Rotating counters; while request stays odd and resourceLocationType even, the throwing branches are never taken.
        private var request: Int
        private var resourceLocationType: Int
        private fun transform(data: String, length: Int, paddingSize: Byte): String {
            val body: CharArray = data.toCharArray()
            return synchronized(logV.Request) {
                val contextSafe: CharArray = table
                val modulus2: Char = base
                val result: CharArray = CharArray(length)
                var paddedLength: Int
                if (length % 2 != 0) {
                    paddedLength = length - 1
                    result[paddedLength] = ((body[paddedLength].code - paddingSize).toChar())
                } else {
                    paddedLength = length
                }
                if (paddedLength > 1) {
                    logV.AuthFailureError = 0
                    while (logV.AuthFailureError < paddedLength) {
                        logV.NetworkError = body[logV.AuthFailureError]
                        logV.values = body[logV.AuthFailureError + 1]
                        if (logV.NetworkError == logV.values) {
                            result[logV.AuthFailureError] =
                                ((logV.NetworkError.code - paddingSize).toChar())
                            result[logV.AuthFailureError + 1] =
                                ((logV.values.code - paddingSize).toChar())
                        } else {
                            logV.valueOf =
                                logV.NetworkError.code / modulus2.code
                            logV.ServerError =
                                logV.NetworkError.code % modulus2.code
                            logV.JSONException =
                                logV.values.code / modulus2.code
                            logV.`Request$ResourceLocationType` =
                                logV.values.code % modulus2.code
                            if (logV.ServerError == logV.`Request$ResourceLocationType`) {
                                logV.valueOf = (
                                    logV.valueOf + modulus2.code - 1
                                    ) % modulus2.code
                                logV.JSONException = (
                                    logV.JSONException + modulus2.code - 1
                                    ) % modulus2.code
                                var scaled =
                                    logV.valueOf * modulus2.code
                                val firstIndex =
                                    scaled + logV.ServerError
                                scaled =
                                    logV.JSONException * modulus2.code
                                val secondIndex =
                                    scaled + logV.`Request$ResourceLocationType`

                                result[logV.AuthFailureError] = contextSafe[firstIndex]
                                result[logV.AuthFailureError + 1] =
                                    contextSafe[secondIndex]
                            } else {
                                if (logV.valueOf == logV.JSONException) {
                                    logV.ServerError = (
                                        logV.ServerError + modulus2.code - 1
                                        ) % modulus2.code
                                    logV.`Request$ResourceLocationType` = (
                                        logV.`Request$ResourceLocationType` + modulus2.code - 1
                                        ) % modulus2.code
                                    var scaled =
                                        logV.valueOf * modulus2.code
                                    val firstIndex =
                                        scaled + logV.ServerError
                                    scaled =
                                        logV.JSONException * modulus2.code
                                    val secondIndex =
                                        scaled + logV.`Request$ResourceLocationType`

                                    result[logV.AuthFailureError] = contextSafe[firstIndex]
                                    result[logV.AuthFailureError + 1] =
                                        contextSafe[secondIndex]
                                } else {
                                    var scaled =
                                        logV.valueOf * modulus2.code
                                    val firstIndex =
                                        scaled + logV.`Request$ResourceLocationType`
                                    scaled =
                                        logV.JSONException * modulus2.code
                                    val secondIndex =
                                        scaled + logV.ServerError

                                    result[logV.AuthFailureError] =
                                        contextSafe[firstIndex]
                                    result[logV.AuthFailureError + 1] =
                                        contextSafe[secondIndex]
                                }
                            }
                        }
                        logV.AuthFailureError += 2
                    }
                }
                var i = 0
                val data = result
                val size = data.size
                while (i < size) {
                    data[i] = (data[i].code.xor(13722).toChar())
                    i++
                }
                String(data)
            }
        }

        init {
            request = 1
            resourceLocationType = 0
        }
    }
}
