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
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotAdapters

/**
 * Adapters for the NgpProgressSaveSlotMutation.Data response tree. Each fromJson reads only the field names listed in its
 * responseNames.
 */
object SaveSlotAdapters {
  object SaveSlotAdapter : Adapter<NgpProgressSaveSlotMutation.Data> {
    private val responseNames: List<String> = listOf("ngpProgress_saveSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.Data {
      var _ngpProgress_saveSlot: NgpProgressSaveSlotMutation.NgpProgress_saveSlot? = null
      // The loop ends once selectName matches none of the listed names, so the field may come in
      // any position.
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the object so SaveSlotResultAdapter can rewind it. nullable() turns
          // a JSON null into a null saveSlot, and a missing field also leaves it null.
          0 -> _ngpProgress_saveSlot = SaveSlotResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpProgressSaveSlotMutation.Data(
        ngpProgressSaveSlot = _ngpProgress_saveSlot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.Data) {
      writer.name("ngpProgress_saveSlot")
      SaveSlotResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgressSaveSlot)
    }
  }

  object SaveSlotResultAdapter : Adapter<NgpProgressSaveSlotMutation.NgpProgress_saveSlot> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.NgpProgress_saveSlot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides which inline fragments to read, so an object without __typename is
      // rejected. Rewinding lets the fragment adapters start again from the object's first field,
      // which works only because the caller buffered the object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        reader.rewind()
      }
      var slotConflictError: NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError? = null
      var saveSuccess: NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess? = null

      // One __typename matches at most one of the two type conditions, so at most one of
      // slotConflictError and saveSuccess is set. Any other type name leaves both null.
      if (
          possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.variables(), __typename)
      ) {
        slotConflictError = SlotConflictErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // Each inline fragment reads the object again from its start.
      reader.rewind()
      if (
          possibleTypes("NGPProgress_SaveSlotSuccess").evaluate(customScalarAdapters.variables(), __typename)
      ) {
        saveSuccess = SaveSuccessAdapter.fromJson(reader, customScalarAdapters)
      }

      return NgpProgressSaveSlotMutation.NgpProgress_saveSlot(
        __typename = __typename,
        onNGPProgress_SlotConflictError = slotConflictError,
        onNGPProgress_SaveSlotSuccess = saveSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.NgpProgress_saveSlot) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object as __typename, not under a nested name,
      // matching how fromJson reads them.
      if (value.onNGPProgress_SlotConflictError != null) {
        SlotConflictErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SlotConflictError)
      }
      if (value.onNGPProgress_SaveSlotSuccess != null) {
        SaveSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SaveSlotSuccess)
      }
    }
  }

  object SlotConflictErrorAdapter : Adapter<NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError> {
    private val responseNames: List<String> = listOf("currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError {
      var _currentSnapshot: NgpProgressSaveSlotMutation.CurrentSnapshot? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Buffered because SlotErrorAdapter rewinds after reading __typename.
          0 -> _currentSnapshot = SlotErrorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError(
        currentSnapshot = _currentSnapshot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError) {
      writer.name("currentSnapshot")
      SlotErrorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object SlotErrorAdapter : Adapter<NgpProgressSaveSlotMutation.CurrentSnapshot> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.CurrentSnapshot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        reader.rewind()
      }
      var fragment: com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot? = null

      // This fragment has no type condition, so it is read for every __typename.
      fragment = SnapshotAdapters.SnapshotAdapter.fromJson(reader, customScalarAdapters)
      return NgpProgressSaveSlotMutation.CurrentSnapshot(
        __typename = __typename,
        snapshot = fragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.CurrentSnapshot) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SnapshotAdapters.SnapshotAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  object SaveSuccessAdapter : Adapter<NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess> {
    private val responseNames: List<String> = listOf("slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess {
      var _slot: NgpProgressSaveSlotMutation.Slot? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // This field is not nullable, so a JSON null here fails.
          0 -> _slot = SlotClientSnapshotAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // slot is required, and a response without it throws NullPointerException here.
      return NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess(
        slot = _slot!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess) {
      writer.name("slot")
      SlotClientSnapshotAdapter.obj().toJson(writer, customScalarAdapters, value.slot)
    }
  }

  object SlotClientSnapshotAdapter : Adapter<NgpProgressSaveSlotMutation.Slot> {
    private val responseNames: List<String> = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.Slot {
      var _slotClientId: String? = null
      var _currentSnapshot: NgpProgressSaveSlotMutation.CurrentSnapshot1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SnapshotAdapter rewinds after reading __typename. It is not nullable,
          // so a JSON null fails.
          1 -> _currentSnapshot = SnapshotAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and a response missing either one throws NullPointerException.
      return NgpProgressSaveSlotMutation.Slot(
        slotClientId = _slotClientId!!,
        currentSnapshot = _currentSnapshot!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.Slot) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

      writer.name("currentSnapshot")
      SnapshotAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object SnapshotAdapter : Adapter<NgpProgressSaveSlotMutation.CurrentSnapshot1> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation.CurrentSnapshot1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        reader.rewind()
      }
      var fragment: com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot? = null

      // Read whatever the type name is, as with SlotErrorAdapter.
      fragment = SnapshotAdapters.SnapshotAdapter.fromJson(reader, customScalarAdapters)
      return NgpProgressSaveSlotMutation.CurrentSnapshot1(
        __typename = __typename,
        snapshot = fragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlotMutation.CurrentSnapshot1) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SnapshotAdapters.SnapshotAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }
}
