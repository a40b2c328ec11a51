package app.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IntAndStringAdapter : Adapter<TrackFeature2> {
  private val keys: List<String> = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackFeature2 {
    var trackId: Int? = null
    var feature: String? = null
    loop@ while (true) {
      when(reader.selectName(keys)) {
        0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TrackFeature2(
      trackId = trackId,
      feature = feature
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackFeature2
  ) {
    writer.name(LeaderboardItem.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.`trackId`)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`feature`)
  }

  const val version: Int = 8
}
