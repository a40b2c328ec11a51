package com.netflix.nfgsdk.internal.graphql.data.c

import com.a.c.ServerError
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar

object SubmitStatValuesSelections {
    private val rootList: List<CompiledSelection>
    private val outcomeSelections: List<CompiledSelection>
    private var table: CharArray = CharArray(0)
    private var seedIn: Int = 0
    private var seedOut: Int = 0

    init {
        this.seedIn = 1
        initTable()
        this.outcomeSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", StringScalar.type().notNull()).build(), CompiledFragment.Builder("NGPStat_SubmitStatValueOutcome", listOf("NGPStat_SubmitStatValueSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_ArchivedStatDefinitionError")).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.d.getLogTag.JSONException()).build())
        this.rootList = listOf<CompiledSelection>(CompiledField.Builder("ngpStat_submitStatValues", getErrorReporter.type.notNull().list().notNull()).arguments(listOf(CompiledArgument(decode(intArrayOf(), false, "").intern(), CompiledVariable("statsArray")))).selections(outcomeSelections).build())
        val next: Int = this.seedOut + 49
        this.seedIn = next % 128
        val parity: Int = next % 2
    }

    fun rootSelections(): List<CompiledSelection> {
        val rootSelections2: List<CompiledSelection>
        val next: Int = this.seedOut + 41
        this.seedIn = next % 128
        if (next % 2 != 0) {
            rootSelections2 = this.rootList
        } else {
            rootSelections2 = this.rootList
            (null as SubmitStatValuesSelections?)!!.hashCode()
        }
        val next2: Int = this.seedIn + 103
        this.seedOut = next2 % 128
        val parity: Int = next2 % 2
        return rootSelections2
    }

    private fun initTable() {
        this.table = CharArray(0)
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
                var previous: Char = '\u0000'
                ServerError.AuthFailureError = 0
                while (if (ServerError.AuthFailureError < length) {
                            val index: Int = ServerError.AuthFailureError
                            val doubled: Int
                            val prior: Int
                            if (bytes[index].toInt() == 1) {
                                val base: Int = (chars[index].code shl 1) + 1
                                prior = previous.code
                                doubled = base
                            } else {
                                doubled = (chars[index].code shl 1)
                                prior = previous.code
                            }
                            expanded[index] = (doubled - prior).toChar()
                            previous = expanded[index]
                            ServerError.AuthFailureError++
                            true
                        } else {
                            false
                        }) {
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
                while (if (ServerError.AuthFailureError < length) {
                            reversed[ServerError.AuthFailureError] = chars[((length - ServerError.AuthFailureError) - 1)]
                            ServerError.AuthFailureError++
                            true
                        } else {
                            false
                        }) {
                }
                chars = reversed
            }
            if (shift > 0) {
                ServerError.AuthFailureError = 0
                while (if (ServerError.AuthFailureError < length) {
                            chars[ServerError.AuthFailureError] = (chars[ServerError.AuthFailureError].code - keys[2]).toChar()
                            ServerError.AuthFailureError++
                            true
                        } else {
                            false
                        }) {
                }
            }
            return String(chars)
        }
    }
}
