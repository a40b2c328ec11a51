package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter : Adapter<UrlKeyPair> {
  private val fieldNames: List<String> = listOf(StringDecoder3.decodeString(""),StringDecoder3.decodeString(""))
  const val version = 8
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlKeyPair {
    var r0: String? = null
    var r1: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> r0 = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        1 -> r1 = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    val `value` = UrlKeyPair(r0,r1)
    return `value`
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UrlKeyPair) {
    writer.name(StringDecoder3.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters,value.url)
    writer.name(StringDecoder3.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters,value.key)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: UrlKeyPair, ) = writeValue(writer, customScalarAdapters, value)
}
