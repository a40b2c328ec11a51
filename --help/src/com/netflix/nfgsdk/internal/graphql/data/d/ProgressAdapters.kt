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
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery

class ProgressAdapters {
  /**
   * Adapter for the object that holds the single "ngpProgress_slot" field. That field may be
   * absent or JSON null, giving a null value.
   */
  object ProgressSlotAdapter : Adapter<NgpProgressReadSlotQuery.Data> {
    private val RESPONSE_NAMES = listOf("ngpProgress_slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.Data = readProgressSlot(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.Data) {
      writeProgressSlot(writer, customScalarAdapters, value)
    }

    fun readProgressSlot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.Data {
      var ngpProgress_slot_1: NgpProgressReadSlotQuery.NgpProgress_slot? = null
      while(true) {
        // Any index other than 0 ends the loop, so only "ngpProgress_slot" is captured here.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the typename adapter can rewind over it.
          // nullable() maps JSON null to null.
          0 -> ngpProgress_slot_1 = ProgressTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpProgressReadSlotQuery.Data(
        ngpProgress_slot_1
      )
    }

    fun writeProgressSlot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.Data) {
      writer.name("ngpProgress_slot")
      ProgressTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_slot)
    }
  }

  /**
   * Polymorphic object: __typename is always read, and the slot fields only when the type is
   * NGPProgress_Slot.
   */
  object ProgressTypenameAdapter : Adapter<NgpProgressReadSlotQuery.NgpProgress_slot> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.NgpProgress_slot = readProgressTypename(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.NgpProgress_slot) {
      writeProgressTypename(writer, customScalarAdapters, value)
    }

    fun readProgressTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.NgpProgress_slot {
      var __typename: String? = null
      var onNGPProgress_Slot: NgpProgressReadSlotQuery.OnNGPProgress_Slot? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException.
      val _typename = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Rewind so the type-specific fields are read from the same object again.
      reader.rewind()
      // For any other typename, onNGPProgress_Slot stays null.
      if (possibleTypes("NGPProgress_Slot").evaluate(customScalarAdapters.variables(), _typename)) {
        onNGPProgress_Slot = ProgressSnapshotAdapter.readProgressSnapshot(reader, customScalarAdapters)
      }

      return NgpProgressReadSlotQuery.NgpProgress_slot(
        _typename,
        onNGPProgress_Slot
      )
    }

    fun writeProgressTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.NgpProgress_slot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Slot fields are written into the same object after __typename, unwrapped. When they are
      // null, only __typename is written.
      value.onNGPProgress_Slot?.let { ProgressSnapshotAdapter.writeProgressSnapshot(writer, customScalarAdapters, it) }
    }
  }

  object ProgressSnapshotAdapter : Adapter<NgpProgressReadSlotQuery.OnNGPProgress_Slot> {
    private val RESPONSE_NAMES = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.OnNGPProgress_Slot = readProgressSnapshot(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.OnNGPProgress_Slot) {
      writeProgressSnapshot(writer, customScalarAdapters, value)
    }

    fun readProgressSnapshot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.OnNGPProgress_Slot {
      var slotClientId: String? = null
      var currentSnapshot: NgpProgressReadSlotQuery.CurrentSnapshot? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() here, so a JSON null for currentSnapshot is not accepted. The object is
          // buffered so the root adapter can rewind.
          1 -> currentSnapshot = ProgressRootAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either is missing, this throws NullPointerException.
      return NgpProgressReadSlotQuery.OnNGPProgress_Slot(
        slotClientId!!,
        currentSnapshot!!
      )
    }

    fun writeProgressSnapshot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.OnNGPProgress_Slot) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

      writer.name("currentSnapshot")
      // currentSnapshot is written as a non-null object, matching the read side.
      ProgressRootAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
  }

  object ProgressRootAdapter : Adapter<NgpProgressReadSlotQuery.CurrentSnapshot> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.CurrentSnapshot = readProgressRoot(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.CurrentSnapshot) {
      writeProgressRoot(writer, customScalarAdapters, value)
    }

    fun readProgressRoot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressReadSlotQuery.CurrentSnapshot {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException before the fragment is read.
      val _typename = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      // The fragment reader starts at the top of the same object, so __typename is visible to it
      // as well.
      val snapshotFragment = SnapshotAdapters.SnapshotAdapter.fromJson(reader, customScalarAdapters)
      return NgpProgressReadSlotQuery.CurrentSnapshot(
        _typename,
        snapshotFragment
      )
    }

    fun writeProgressRoot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressReadSlotQuery.CurrentSnapshot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same JSON object.
      SnapshotAdapters.SnapshotAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }
  }
}
