package app.graphql.adapters

import app.graphql.model.AggregatedStatNode
import app.graphql.model.AggregatedStatResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ObjectWrapperAdapter : Adapter<AggregatedStatResponse> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AggregatedStatResponse {
    var aggregatedStat: AggregatedStatNode? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> aggregatedStat = StringWithNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AggregatedStatResponse(
      aggregatedStat = aggregatedStat,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AggregatedStatResponse,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    StringWithNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregatedStat)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AggregatedStatResponse,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
