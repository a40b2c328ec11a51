package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BoolStringAdapter : Adapter<PageData> {
  private val NAMES = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageData {
    var hasNext: Boolean? = null
    var hasPrevious: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> hasNext = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPrevious = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageData(
        startCursor,
        endCursor,
        hasNext = hasNext!!,
        hasPrevious = hasPrevious!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageData) {
    writer.name(LeaderboardItem.decodeString(""))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)
    writer.name(LeaderboardItem.decodeString(""))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevious)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.startCursor)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
