package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PairAdapter : Adapter<TitleFragmentData> {
  private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""))


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TitleFragmentData {
    var name: String? = null
    var slug: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TitleFragmentData(
      name = name,
      slug = slug
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitleFragmentData) {
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
