package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotAdapters

class RequestAdapters {

    object DeleteSlotAdapter : Adapter<ResourceLocationType.DeleteSlot> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): ResourceLocationType.DeleteSlot = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.DeleteSlot,) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.DeleteSlot)  {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each non-null branch writes its fields into the same object right after __typename.
            // If both branches were set, their fields would be merged into one object.
            if (value.onSlotConflictError != null) {SlotConflictErrorAdapter.write(writer, customScalarAdapters, value.onSlotConflictError)}
            if (value.onDeleteSlotSuccess != null) {SlotIdsAdapter.write(writer, customScalarAdapters, value.onDeleteSlotSuccess)}
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationType.DeleteSlot {
            var __typename: String? = null
            while (true) {
                // Any result other than 0 ends the loop, so only __typename is read in this pass.
                // The remaining fields are read after the rewind.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break                }
            }
            // Both branch checks below match against __typename. If it is absent, reading fails
            // with IllegalStateException instead of silently leaving both branches null.
            check(__typename != null) {"__typename was not found"}
            // The same object is read again for each type it may be
            reader.rewind()
            // If the type matches neither condition, this branch and the success branch both stay
            // null. This is not an error.
            val onNGPProgress_SlotConflictError = if (possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.variables(), __typename))         SlotConflictErrorAdapter.read(reader, customScalarAdapters)
            else null
            // A second rewind is required because SlotConflictErrorAdapter.read may already have
            // consumed the fields. Without it, the success branch would start at the end of the
            // object and find nothing.
            reader.rewind()
            val onNGPProgress_DeleteSlotSuccess = if (possibleTypes("NGPProgress_DeleteSlotSuccess").evaluate(customScalarAdapters.variables(), __typename))         SlotIdsAdapter.read(reader, customScalarAdapters)
            else null
            return ResourceLocationType.DeleteSlot(__typename, onNGPProgress_SlotConflictError, onNGPProgress_DeleteSlotSuccess,)
        }
    }

    object SlotConflictErrorAdapter : Adapter<ResourceLocationType.SlotConflictError> {
        private val RESPONSE_NAMES = listOf("currentSnapshot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): ResourceLocationType.SlotConflictError = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.SlotConflictError,) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.SlotConflictError)  {
            writer.name("currentSnapshot")
            // Writing mirrors the buffered read: a null snapshot is written as JSON null.
            CurrentSnapshotAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationType.SlotConflictError {
            var currentSnapshot: ResourceLocationType.CurrentSnapshot? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is needed because CurrentSnapshotAdapter.read rewinds the nested
                    // object.
                    0 -> currentSnapshot = CurrentSnapshotAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break                }
            }
            // currentSnapshot stays null when the field is missing or holds JSON null.
            return ResourceLocationType.SlotConflictError(currentSnapshot,)
        }
    }

    object CurrentSnapshotAdapter : Adapter<ResourceLocationType.CurrentSnapshot> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): ResourceLocationType.CurrentSnapshot = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.CurrentSnapshot,) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.CurrentSnapshot)  {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written flat into the same JSON object as __typename, with
            // no extra field name or nesting. This mirrors how read() parses them from the rewound
            // object.
            SnapshotAdapters.SnapshotAdapter.toJson(writer, customScalarAdapters, value.snapshot)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationType.CurrentSnapshot {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break                }
            }
            check(__typename != null) {"__typename was not found"}
            // Rewinding hands the whole object, including __typename, to the fragment adapter. The
            // first pass consumed only __typename, which the fragment's fields need not include.
            reader.rewind()
            val nGPProgressSnapshot = SnapshotAdapters.SnapshotAdapter.fromJson(reader, customScalarAdapters,)
            return ResourceLocationType.CurrentSnapshot(__typename, nGPProgressSnapshot,)
        }
    }

    object SlotIdsAdapter : Adapter<ResourceLocationType.DeleteSlotSuccess> {
        private val RESPONSE_NAMES = listOf("slotClientId", "lastSnapshotId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): ResourceLocationType.DeleteSlotSuccess = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.DeleteSlotSuccess,) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.DeleteSlotSuccess)  {
            writer.name("slotClientId")
            StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
            writer.name("lastSnapshotId")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationType.DeleteSlotSuccess {
            var slotClientId: String? = null
            var lastSnapshotId: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastSnapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break                }
            }
            // Both fields must be present and non-null in the JSON. Otherwise the !! throws
            // NullPointerException.
            return ResourceLocationType.DeleteSlotSuccess(slotClientId!!, lastSnapshotId!!,)
        }
    }

    object DataAdapter : Adapter<ResourceLocationType.Data> {
        private val RESPONSE_NAMES = listOf("ngpProgress_deleteSlot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): ResourceLocationType.Data = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.Data,) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType.Data)  {
            writer.name("ngpProgress_deleteSlot")
            DeleteSlotAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteSlot)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationType.Data {
            var ngpProgress_deleteSlot: ResourceLocationType.DeleteSlot? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object so that DeleteSlotAdapter.read can
                    // call rewind() on it. An unbuffered stream reader cannot go back.
                    0 -> ngpProgress_deleteSlot = DeleteSlotAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break                }
            }
            // The result stays null when the response has no ngpProgress_deleteSlot field or holds
            // JSON null.
            return ResourceLocationType.Data(ngpProgress_deleteSlot,)
        }
    }

}
