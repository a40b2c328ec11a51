package com.netflix.nfgsdk.internal.graphql.data.c

import android.view.ViewConfiguration
import com.a.c.NoConnectionError
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressDeleteSlotOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressSnapshotType
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request

object DeleteSlotSelections {
    private var keyChar: Char = '\u0000'
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private val snapshotSelections: List<CompiledSelection>
    private val currentSnapshotSelections: List<CompiledSelection>
    private val slotSelections: List<CompiledSelection>
    private val deleteSlotSelections: List<CompiledSelection>
    private val rootList: List<CompiledSelection>
    private var seedIn: Int = 0
    private var seedOut: Int = 0

    init {
        this.seedIn = 1
        initDecodeKeys()
        this.snapshotSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", StringScalar.type().notNull()).build(), CompiledFragment.Builder("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).selections(Request.valueOf()).build())
        this.currentSnapshotSelections = listOf<CompiledSelection>(CompiledField.Builder("currentSnapshot", NGPProgressSnapshotType.type).selections(snapshotSelections).build())
        this.slotSelections = listOf<CompiledSelection>(CompiledField.Builder("slotClientId", Scalars.ResourceLocationType.type.notNull()).build(), CompiledField.Builder("lastSnapshotId", Scalars.ResourceLocationType.type.notNull()).build())
        this.deleteSlotSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", StringScalar.type().notNull()).build(), CompiledFragment.Builder("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError")).selections(currentSnapshotSelections).build(), CompiledFragment.Builder("NGPProgress_DeleteSlotSuccess", listOf("NGPProgress_DeleteSlotSuccess")).selections(slotSelections).build())
        this.rootList = listOf<CompiledSelection>(CompiledField.Builder("ngpProgress_deleteSlot", NGPProgressDeleteSlotOutcomeType.type).arguments(listOf(CompiledArgument(decodeString(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3292).toChar(), "", "", ViewConfiguration.getMaximumDrawingCacheSize() shr 24, "").intern(), mapOf("slotClientId" to CompiledVariable("slotName"), "currentSnapshotId" to CompiledVariable("snapShotId"))))).selections(deleteSlotSelections).build())
        val next: Int = this.seedOut + 51
        this.seedIn = next % 128
        if (next % 2 == 0) {
            (null as DeleteSlotSelections?)!!.hashCode()
        }
    }

    fun rootSelections() : List<CompiledSelection> {
        val next: Int = this.seedOut + 93
        this.seedIn = next % 128
        val parity: Int = next % 2
        val list: List<CompiledSelection> = this.rootList
        val next2: Int = this.seedOut + 1
        this.seedIn = next2 % 128
        val parity2: Int = next2 % 2
        return list
    }

    // Decodes a string with a rolling multiply-and-xor state seeded from the given keys.
    private fun decodeString(c: Char, s: String, str: String, i: Int, str2: String): String {
        val data: CharArray = str2.toCharArray()
        val offsets: CharArray = str.toCharArray()
        val seeds: CharArray = s.toCharArray()
        synchronized(NoConnectionError.AuthFailureError) {
            val state: CharArray = seeds.clone()
            val carry: CharArray = offsets.clone()
            state[0] = (state[0].code xor c.code).toChar()
            carry[2] = (carry[2].code + i).toChar()
            val length = data.size
            val result = CharArray(length)
            NoConnectionError.values = 0
            while (NoConnectionError.values < length) {
                val source = (NoConnectionError.values + 2) % 4
                val target = (NoConnectionError.values + 3) % 4
                NoConnectionError.NetworkError = ((state[NoConnectionError.values % 4].code * 32718 + carry[source].code) % 65535).toChar()
                carry[target] = ((state[target].code * 32718 + carry[source].code) / 65535).toChar()
                state[target] = NoConnectionError.NetworkError
                val index = NoConnectionError.values
                val encoded = data[NoConnectionError.values].code
                val mixed = state[target].code
                val withLong = mixed.toLong() xor encoded.toLong() xor keyLong
                val withInt = withLong xor keyInt.toLong()
                val withChar = withInt xor keyChar.code.toLong()
                result[index] = withChar.toInt().toChar()
                NoConnectionError.values++
            }
            return String(result)
        }
    }

    private fun initDecodeKeys() {
        this.keyInt = 0
        this.keyChar = '\u5934'
        this.keyLong = 0
    }
}
