package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ConditionalAdapter2 : Adapter<ConditionalData2> {
  private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalData2 {
    var typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(typename != null) {
      LeaderboardItem.decodeString("")
    }
    reader.rewind()
    return ConditionalData2(
      typename = typename,
      onTreatment = if(possibleTypes(LeaderboardItem.decodeString("")
              ).evaluate(customScalarAdapters.variables(), typename))
          treatmentFragment.fromJson(reader, customScalarAdapters) else null
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalData2) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val data = value.onTreatment
    if (data != null) {
      treatmentFragment.writeValue(writer, customScalarAdapters, data)
    }
  }
}
