package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NoConnectionError

class logVDump {
    /**
     * Wraps the "ngpProgress_slots" list. The list must be present and non-null, but an empty list
     * is accepted.
     */
    object ProgressSlotsAdapter : Adapter<NoConnectionError.Data> {
        private val names = listOf("ngpProgress_slots")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoConnectionError.Data {
            var ngpProgressSlots: List<NoConnectionError.NgpProgressSlot>? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    // obj() is unbuffered because nothing below rewinds, so each slot is read in a
                    // single pass.
                    0 -> ngpProgressSlots = SlotAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing list throws NullPointerException.
            return NoConnectionError.Data(
                    ngpProgressSlots!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoConnectionError.Data) {
            writer.name("ngpProgress_slots")
            SlotAdapter.obj().list().toJson(writer, customScalarAdapters, value.ngpProgress_slots)
        }
    }

    object SlotAdapter : Adapter<NoConnectionError.NgpProgressSlot> {
        private val names = listOf("slotClientId", "currentSnapshot")

        /**
         * Fields may arrive in any order, since selectName maps each one to its index in names.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoConnectionError.NgpProgressSlot {
            var slotClientId: String? = null
            var currentSnapshot: NoConnectionError.CurrentSnapshot? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentSnapshot = SlotIdAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // slotClientId and currentSnapshot are both required. A slot missing either one fails
            // the read of the whole list.
            return NoConnectionError.NgpProgressSlot(
                    slotClientId!!,
                    currentSnapshot!!
            )
        }

        /**
         * Always written in the fixed order slotClientId, then currentSnapshot.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoConnectionError.NgpProgressSlot) {
            writer.name("slotClientId")
            StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
            writer.name("currentSnapshot")
            SlotIdAdapter.obj().toJson(writer, customScalarAdapters, value.currentSnapshot)
        }
    }

    object SlotIdAdapter : Adapter<NoConnectionError.CurrentSnapshot> {
        private val names = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoConnectionError.CurrentSnapshot {
            var id: String? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A snapshot without "id" throws NullPointerException.
            return NoConnectionError.CurrentSnapshot(
                    id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoConnectionError.CurrentSnapshot) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
