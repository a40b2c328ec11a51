/*
 * Apollo adapter for StringWrapperData2 that reads and writes one required string field.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StringWrapperAdapter2 : Adapter<StringWrapperData2> {
  private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringWrapperData2 {
    var typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns an absent field into a NullPointerException, because StringWrapperData2 takes a
    // non-null value.
    return StringWrapperData2(
      value = typename!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringWrapperData2) {
    // The same decoded name is written here as fromJson matches in FIELD_NAMES.
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
