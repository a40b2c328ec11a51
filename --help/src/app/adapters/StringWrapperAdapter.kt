package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringWrapperAdapter : Adapter<FailureReason> {
  private val fieldNames: List<String> = listOf(StringDecoder3.decodeString(""))
  const val version = 8
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailureReason {
    var r0: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> r0 = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    val `value` = FailureReason(r0)
    return `value`
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FailureReason) {
    writer.name(StringDecoder3.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters,value.reason)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: FailureReason, ) = writeValue(writer, customScalarAdapters, value)
}
