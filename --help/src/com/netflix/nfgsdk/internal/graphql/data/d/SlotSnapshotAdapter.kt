package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ResourceLocationType

// Input-only adapter: values are written, never read.
object SlotSnapshotAdapter : Adapter<ResourceLocationType> {
  /**
   * This type is only ever written. Any attempt to read it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationType {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType) {
    writeSlotSnapshot(writer, customScalarAdapters, value)
  }

  fun writeSlotSnapshot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocationType) {
    writer.name("slotName")
    // slotName is required and always written as a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
    writer.name("snapShotId")
    // snapShotId may be null. It is then written as JSON null, and the key is still emitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
  }
}
