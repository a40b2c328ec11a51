package app.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemWithFragmentAdapter : Adapter<TypedBasicImage> {
  private val keys: List<String> = listOf(
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypedBasicImage {
    var typename: String? = null

    while (true) {
      when(reader.selectName(keys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    check(typename != null) {
      LeaderboardItem.decodeString("")
    }

    reader.rewind()
    val basicImage = PairAdapter.fromJson(reader, customScalarAdapters)
    return TypedBasicImage(
      typename = typename,
      basicImage = basicImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedBasicImage
  ) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.`typename`)
    PairAdapter.toJson(writer, customScalarAdapters, value.`basicImage`)
  }

  const val version: Int = 8
}
