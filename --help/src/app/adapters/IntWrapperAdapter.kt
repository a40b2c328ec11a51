package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IntWrapperAdapter : Adapter<IntWrapperData> {
  private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntWrapperData {
    var runtimeSec: Int? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> runtimeSec = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IntWrapperData(
      runtimeSec = runtimeSec
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntWrapperData) {
    writer.name(LeaderboardItem.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtimeSec)
  }
}
