package app.graphql.adapters

import app.graphql.model.StringPairData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringNullablePairAdapter : Adapter<StringPairData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): StringPairData {
        var name: String? =  null
        var detail: String? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> name =
                StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> detail =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StringPairData(
        name!!, detail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: StringPairData) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(TimePeekConditionAdapter.decode("")
          )
        NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.detail)
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""),
    TimePeekConditionAdapter.decode("")
      )
  }
