package com.netflix.nfgsdk.internal.graphql.data.b.b

import com.a.c.ServerError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.netflix.nfgsdk.internal.graphql.data.b.JSONException

object StatusInputAdapter : Adapter<JSONException> {
    private var table: CharArray = CharArray(0)
    private var seedOut: Int = 0
    private var seedIn: Int = 0

    init {
        this.seedOut = 1
        initTable()
        val next: Int = this.seedIn + 43
        this.seedOut = next % 128
        val parity: Int = next % 2
    }

    // Rebuilds a string from the character table: bit expansion, rotation, reversal and shift.
    private fun decode(keys: IntArray, reverse: Boolean, str: String?): String {
        val bytes: ByteArray? = str?.toByteArray(Charsets.ISO_8859_1)
        synchronized(ServerError.JSONException) {
            val start: Int = keys[0]
            val length: Int = keys[1]
            val shift: Int = keys[2]
            val rotation: Int = keys[3]
            val source: CharArray = table
            var chars: CharArray = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (bytes != null) {
                val expanded: CharArray = CharArray(length)
                ServerError.AuthFailureError = 0
                var previous: Char = '\u0000'

                while (true) {
                    if (ServerError.AuthFailureError >= length) {
                        break
                    }
                    val index: Int = ServerError.AuthFailureError
                    val doubled: Int
                    val prior: Int
                    if (bytes[index].toInt() == 1) {
                        val base: Int = (chars[index].code shl 1)
                        doubled = base + 1
                        prior = previous.code
                    } else {
                        val base: Int = (chars[index].code shl 1)
                        doubled = base
                        prior = previous.code
                    }
                    expanded[index] = (doubled - prior).toChar()
                    previous = expanded[index]
                    ServerError.AuthFailureError++
                }
                chars = expanded
            }
            if (rotation > 0) {
                val copy: CharArray = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split: Int = (length - rotation)
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed: CharArray = CharArray(length)
                ServerError.AuthFailureError = 0

                while (true) {
                    if (ServerError.AuthFailureError >= length) {
                        break
                    }
                    reversed[ServerError.AuthFailureError] = chars[((length - ServerError.AuthFailureError) - 1)]
                    ServerError.AuthFailureError++
                }
                chars = reversed
            }
            if (shift > 0) {
                ServerError.AuthFailureError = 0

                while (true) {
                    if (ServerError.AuthFailureError >= length) {
                        break
                    }
                    chars[ServerError.AuthFailureError] = (chars[ServerError.AuthFailureError].code - keys[2]).toChar()
                    ServerError.AuthFailureError++
                }
            }
            return String(chars)
        }
    }

    private fun initTable() {
        table = CharArray(0)
    }

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException {
        val next: Int = this.seedOut + 123
        this.seedIn = next % 128
        val parity: Int = next % 2
        val readValue: JSONException = readValue(jsonReader, customScalarAdapters)
        val next2: Int = this.seedOut + 23
        this.seedIn = next2 % 128
        val parity2: Int = next2 % 2
        return readValue
    }

    // This input type is only ever written, never read.
    private fun readValue(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException) {
        val next: Int = this.seedIn + 59
        this.seedOut = next % 128
        val flag: Int = if (next % 2 == 0) 87 else 26
        writeValue(jsonWriter, customScalarAdapters, value)
        if (flag != 26) {
            val length: Int = (null as Array<Any>?)!!.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun writeValue(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException) {
        if (value.token() is Optional.Present<*>) {
            val next: Int = this.seedIn + 35
            this.seedOut = next % 128
            val parity: Int = next % 2
            jsonWriter.name("token")
            NullableStringAdapter.optional().toJson(jsonWriter, customScalarAdapters, value.token() as Optional.Present<String?>)
        }
        if (value.error() is Optional.Present<*>) {
            val next: Int = this.seedIn + 41
            this.seedOut = next % 128
            val parity: Int = next % 2
            jsonWriter.name(decode(intArrayOf(), true, "").intern())
            NullableStringAdapter.optional().toJson(jsonWriter, customScalarAdapters, value.error() as Optional.Present<String?>)
        }
        if (value.durationMs() is Optional.Present<*>) {
            val next: Int = this.seedIn + 19
            this.seedOut = next % 128
            val parity: Int = next % 2
            jsonWriter.name("durationMs")
            NullableIntAdapter.optional().toJson(jsonWriter, customScalarAdapters, value.durationMs() as Optional.Present<Int?>)
        }
    }
}
