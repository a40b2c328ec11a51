package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation

/**
 * Writes the save-slot variables. The names must match the CompiledVariable names in logVx.
 */
object EventSender : Adapter<NgpProgressSaveSlotMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlotMutation {
    // Variables are only ever written, so reading always throws.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpProgressSaveSlotMutation,
  ) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
    writer.name("snapShotId")
    // snapShotId and crc may be null and are then written as JSON null. slotName and base64Data
    // may not be null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
    writer.name("base64Data")
    StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    writer.name("crc")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.crc)
  }
}
