package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("RedundantVisibilityModifier")
public class ResourceLocationAdapters {
  @Suppress("NAME_SHADOWING")
  public object ResourceLocationAdapter : Adapter<ResourceLocationType> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResourceLocationType {
      var __typename: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResourceLocationType(
        __typename = __typename!!,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResourceLocationType
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
