package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalStringPairAdapter2 : Adapter<KeyUrlPair> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyUrlPair {
      var key: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeyUrlPair(
        key = key,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyUrlPair) {
      writer.name(StringDecoder.decode(""))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name(StringDecoder.decode(""))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode(""),
      StringDecoder.decode("")
    )


}
