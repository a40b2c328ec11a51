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
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.SaveSlot
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.SaveSlotResult
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.SaveSuccess
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.SlotClientSnapshot
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.SlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.SlotError
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotData.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotFragments

/**
 * Adapters for the SaveSlot response tree. Each fromJson reads only the field names listed in its
 * responseNames.
 */
object SaveSlotAdapters {
  object SaveSlotAdapter : Adapter<SaveSlot> {
    private val responseNames: List<String> = listOf("ngpProgress_saveSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlot {
      var _ngpProgress_saveSlot: SaveSlotResult? = null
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
      return SaveSlot(
        saveSlot = _ngpProgress_saveSlot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlot) {
      writer.name("ngpProgress_saveSlot")
      SaveSlotResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveSlot)
    }
  }

  object SaveSlotResultAdapter : Adapter<SaveSlotResult> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotResult {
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
      var slotConflictError: SlotConflictError? = null
      var saveSuccess: SaveSuccess? = null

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

      return SaveSlotResult(
        __typename = __typename,
        slotConflictError = slotConflictError,
        saveSuccess = saveSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlotResult) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object as __typename, not under a nested name,
      // matching how fromJson reads them.
      if (value.slotConflictError != null) {
        SlotConflictErrorAdapter.toJson(writer, customScalarAdapters, value.slotConflictError)
      }
      if (value.saveSuccess != null) {
        SaveSuccessAdapter.toJson(writer, customScalarAdapters, value.saveSuccess)
      }
    }
  }

  object SlotConflictErrorAdapter : Adapter<SlotConflictError> {
    private val responseNames: List<String> = listOf("currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotConflictError {
      var _currentSnapshot: SlotError? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Buffered because SlotErrorAdapter rewinds after reading __typename.
          0 -> _currentSnapshot = SlotErrorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlotConflictError(
        currentSnapshot = _currentSnapshot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotConflictError) {
      writer.name("currentSnapshot")
      SlotErrorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object SlotErrorAdapter : Adapter<SlotError> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotError {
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
      var fragment: SnapshotFragments.SnapshotFragment? = null

      // This fragment has no type condition, so it is read for every __typename.
      fragment = SnapshotFragments.SnapshotFragmentAdapter.fromJson(reader, customScalarAdapters)
      return SlotError(
        __typename = __typename,
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotError) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SnapshotFragments.SnapshotFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  object SaveSuccessAdapter : Adapter<SaveSuccess> {
    private val responseNames: List<String> = listOf("slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSuccess {
      var _slot: SlotClientSnapshot? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // This field is not nullable, so a JSON null here fails.
          0 -> _slot = SlotClientSnapshotAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // slot is required, and a response without it throws NullPointerException here.
      return SaveSuccess(
        slot = _slot!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSuccess) {
      writer.name("slot")
      SlotClientSnapshotAdapter.obj().toJson(writer, customScalarAdapters, value.slot)
    }
  }

  object SlotClientSnapshotAdapter : Adapter<SlotClientSnapshot> {
    private val responseNames: List<String> = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotClientSnapshot {
      var _slotClientId: String? = null
      var _currentSnapshot: Snapshot? = null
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
      return SlotClientSnapshot(
        slotClientId = _slotClientId!!,
        currentSnapshot = _currentSnapshot!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotClientSnapshot) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

      writer.name("currentSnapshot")
      SnapshotAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object SnapshotAdapter : Adapter<Snapshot> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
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
      var fragment: SnapshotFragments.SnapshotFragment? = null

      // Read whatever the type name is, as with SlotErrorAdapter.
      fragment = SnapshotFragments.SnapshotFragmentAdapter.fromJson(reader, customScalarAdapters)
      return Snapshot(
        __typename = __typename,
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Snapshot) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SnapshotFragments.SnapshotFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
  }
}
