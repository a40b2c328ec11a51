package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.logDx

// Input-only adapter: values are written, never read.
object StatsArrayAdapter : Adapter<logDx> {
  /**
   * This type is only ever written. Any attempt to read it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logDx {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logDx) {
    writeStatsArray(writer, customScalarAdapters, value)
  }

  fun writeStatsArray(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logDx) {
    writer.name("statsArray")
    // Each list element is written through the same object adapter. An empty list is written as an
    // empty JSON array.
    com.netflix.nfgsdk.internal.graphql.data.b.b.ServerError.JSONException.obj().list().toJson(writer, customScalarAdapters, value.JSONException())
  }
}
