package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter5 : Adapter<NameHolder2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameHolder2 {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NameHolder2(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameHolder2) {
      writer.name(StringDecoder.decode(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode("")
    )


}
