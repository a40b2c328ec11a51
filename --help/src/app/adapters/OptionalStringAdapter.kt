package app.adapters

import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalStringAdapter : Adapter<Tagline> {
  private val keys: List<String> = listOf(
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tagline {
    var tagline: String? = null

    loop@ while (true) {
      when(reader.selectName(keys)) {
        0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Tagline(
      tagline = tagline
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tagline
  ) {
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`tagline`)
  }

  const val version: Int = 8
}
