package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("RedundantVisibilityModifier")
public class PageInfoAdapters {
  @Suppress("NAME_SHADOWING")
  public object PageInfoAdapter : Adapter<PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage",
        "startCursor", "endCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageInfo(
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
        startCursor = startCursor,
        endCursor = endCursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageInfo
    ) {
      writer.name("hasNextPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
