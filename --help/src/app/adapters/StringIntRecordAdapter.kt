package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringIntRecordAdapter : Adapter<AggregatedStat2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStat2 {
      var definitionName: String? = null
      var value: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> definitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AggregatedStat2(
        statDefinitionName = definitionName!!,
        aggregatedStatValueAsInt = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStat2) {
      writer.name(StringDecoder.decode(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)

      writer.name(StringDecoder.decode(""))
      IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValueAsInt)

    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode(""),
      StringDecoder.decode("")
    )


}
