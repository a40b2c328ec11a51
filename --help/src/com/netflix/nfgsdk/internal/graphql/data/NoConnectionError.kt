package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.a.c.Request
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error

class NoConnectionError : Query<NoConnectionError.Data> {
    override fun id(): String {
        return ""
    }
    override fun name(): String {
        return "NgpProgressGetSlotIds"
    }
    override fun document(): String {
        return "query NgpProgressGetSlotIds { ngpProgress_slots { slotClientId currentSnapshot { id } } }"
    }
    override fun rootField(): CompiledField = CompiledField.Builder(
            decryptString(
                View.MeasureSpec.getSize(0).toShort(),
                (TextUtils.lastIndexOf("", '0', 0, 0) - 75).toByte(),
                -16777288 - Color.rgb(0, 0, 0),
                138858754 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                ImageFormat.getBitsPerPixel(0) - 820877885
            ).intern(),
            error.type
        )
                .selections(com.netflix.nfgsdk.internal.graphql.data.c.Request.valueOf())
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}
    override fun adapter(): Adapter<Data> =
        com.netflix.nfgsdk.internal.graphql.data.d.logVDump.ProgressSlotsAdapter.obj(false)
    class Data(
        val ngpProgress_slots: List<NgpProgressSlot>
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpProgress_slots != other.ngpProgress_slots) return false
            return true
        }
        override fun hashCode(): Int {
            return ngpProgress_slots.hashCode()
        }
        override fun toString(): String {
            return "Data(ngpProgress_slots=$ngpProgress_slots)"
        }
    }
    class NgpProgressSlot(
        val slotClientId: String,
        val currentSnapshot: CurrentSnapshot
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpProgressSlot) return false
            if (slotClientId != other.slotClientId) return false
            if (currentSnapshot != other.currentSnapshot) return false
            return true
        }
        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + slotClientId.hashCode()
            _h = 31 * _h + currentSnapshot.hashCode()
            return _h
        }
        override fun toString(): String {
            return "NgpProgress_slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
        }
    }
    class CurrentSnapshot(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentSnapshot) return false
            if (id != other.id) return false
            return true
        }
        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + id.hashCode()
            return _h
        }
        override fun toString(): String {
            return "CurrentSnapshot(id=$id)"
        }
    }
    companion object {
        private const val CHAR_OFFSET = -138858654
        private val byteTable: ByteArray? = byteArrayOf()
        private const val TABLE_BASE = 820877886
        private const val LENGTH_OFFSET = 76
        private val shortTable: ShortArray? = null

        // Decodes an obfuscated string literal; the scratch fields in Request are shared, so they are used under its lock.
        private fun decryptString(delta: Short, mask: Byte, length: Int, first: Int, start: Int): String {
            synchronized(Request.`Request$ResourceLocationType`) {
                val builder = StringBuilder()
                var count = length + LENGTH_OFFSET
                val fromTable = count == -1
                if (fromTable) {
                    count = if (byteTable != null) {
                        (byteTable[TABLE_BASE + start] + LENGTH_OFFSET).toByte().toInt()
                    } else {
                        (shortTable!![TABLE_BASE + start] + LENGTH_OFFSET).toShort().toInt()
                    }
                }
                if (count > 0) {
                    Request.NetworkError = start + count - 2 + TABLE_BASE + (if (fromTable) 1 else 0)
                    Request.AuthFailureError = mask.toInt()
                    Request.values = (first + CHAR_OFFSET).toChar()
                    builder.append(Request.values)
                    Request.JSONException = Request.values
                    Request.valueOf = 1
                    while (Request.valueOf < count) {
                        if (byteTable != null) {
                            val tableByte = byteTable[Request.NetworkError--]
                            Request.values = (Request.JSONException.code
                                    + ((tableByte + delta).toByte().toInt() xor Request.AuthFailureError)).toChar()
                        } else {
                            val tableShort = shortTable!![Request.NetworkError--]
                            Request.values = (Request.JSONException.code
                                    + ((tableShort + delta).toShort().toInt() xor Request.AuthFailureError)).toChar()
                        }
                        builder.append(Request.values)
                        Request.JSONException = Request.values
                        Request.valueOf++
                    }
                }
                return builder.toString()
            }
        }
    }
}
