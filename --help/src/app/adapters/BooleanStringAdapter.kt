package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanStringAdapter : Adapter<PageInfo2> {
  private val fieldNames: List<String> = listOf(StringDecoder3.decodeString(""),StringDecoder3.decodeString(""))
  const val version = 8
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var r0: Boolean? = null
    var r1: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> r0 = BooleanAdapter.fromJson(reader, customScalarAdapters) 
        1 -> r1 = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    val `value` = PageInfo2(r0!!,r1)
    return `value`
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageInfo2) {
    writer.name(StringDecoder3.decodeString(""))
    BooleanAdapter.toJson(writer, customScalarAdapters,value.hasNextPage)
    writer.name(StringDecoder3.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters,value.endCursor)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: PageInfo2, ) = writeValue(writer, customScalarAdapters, value)
}
