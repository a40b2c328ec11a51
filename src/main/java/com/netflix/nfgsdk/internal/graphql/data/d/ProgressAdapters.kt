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
import com.netflix.nfgsdk.internal.graphql.data.fragment.logIx
import com.netflix.nfgsdk.internal.graphql.data.getLogTag

class ProgressAdapters {
  /**
   * Adapter for the object that holds the single "ngpProgress_slot" field. That field may be
   * absent or JSON null, giving a null value.
   */
  object ProgressSlotAdapter : Adapter<getLogTag.JSONException> {
    private val RESPONSE_NAMES = listOf("ngpProgress_slot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.JSONException = readProgressSlot(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.JSONException) {
      writeProgressSlot(writer, customScalarAdapters, value)
    }

    fun readProgressSlot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.JSONException {
      var ngpProgress_slot_1: getLogTag.values? = null
      while(true) {
        // Any index other than 0 ends the loop, so only "ngpProgress_slot" is captured here.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the typename adapter can rewind over it.
          // nullable() maps JSON null to null.
          0 -> ngpProgress_slot_1 = ProgressTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return getLogTag.JSONException(
        ngpProgress_slot_1
      )
    }

    fun writeProgressSlot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.JSONException) {
      writer.name("ngpProgress_slot")
      ProgressTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  /**
   * Polymorphic object: __typename is always read, and the slot fields only when the type is
   * NGPProgress_Slot.
   */
  object ProgressTypenameAdapter : Adapter<getLogTag.values> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.values = readProgressTypename(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.values) {
      writeProgressTypename(writer, customScalarAdapters, value)
    }

    fun readProgressTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.values {
      var __typename: String? = null
      var onNGPProgress_Slot: getLogTag.valueOf? = null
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

      return getLogTag.values(
        _typename,
        onNGPProgress_Slot
      )
    }

    fun writeProgressTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.values) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.JSONException())

      // Slot fields are written into the same object after __typename, unwrapped. When they are
      // null, only __typename is written.
      value.NetworkError()?.let { ProgressSnapshotAdapter.writeProgressSnapshot(writer, customScalarAdapters, it) }
    }
  }

  object ProgressSnapshotAdapter : Adapter<getLogTag.valueOf> {
    private val RESPONSE_NAMES = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.valueOf = readProgressSnapshot(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.valueOf) {
      writeProgressSnapshot(writer, customScalarAdapters, value)
    }

    fun readProgressSnapshot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.valueOf {
      var slotClientId: String? = null
      var currentSnapshot: getLogTag.NetworkError? = null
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
      return getLogTag.valueOf(
        slotClientId!!,
        currentSnapshot!!
      )
    }

    fun writeProgressSnapshot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.valueOf) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.JSONException())

      writer.name("currentSnapshot")
      // currentSnapshot is written as a non-null object, matching the read side.
      ProgressRootAdapter.obj(true).toJson(writer, customScalarAdapters, value.values())
    }
  }

  object ProgressRootAdapter : Adapter<getLogTag.NetworkError> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.NetworkError = readProgressRoot(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.NetworkError) {
      writeProgressRoot(writer, customScalarAdapters, value)
    }

    fun readProgressRoot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLogTag.NetworkError {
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
      val snapshotFragment = logIx.NetworkError.NetworkError.AuthFailureError(reader, customScalarAdapters)
      return getLogTag.NetworkError(
        _typename,
        snapshotFragment
      )
    }

    fun writeProgressRoot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLogTag.NetworkError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())

      // The fragment's fields follow __typename inside the same JSON object.
      logIx.NetworkError.NetworkError.JSONException(writer, customScalarAdapters, value.valueOf())
    }
  }
}
