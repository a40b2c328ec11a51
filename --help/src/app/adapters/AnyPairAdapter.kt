package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnyPairAdapter : Adapter<TaggedPair> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaggedPair {
    var first: Any? = null
    var second: Any? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> first = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TaggedPair(
      first = first,
      second = second!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaggedPair) {
    writer.name(LeaderboardItem.decodeString(""))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(LeaderboardItem.decodeString(""))
    AnyAdapter.toJson(writer, customScalarAdapters, value.second)
  }

  private val fieldNames = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )


  const val version = 8
}
