package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SectionHolderAdapter : Adapter<BadgeInner> {
  private val fieldNames: List<String> = listOf(StringDecoder3.decodeString(""))
  const val version = 8
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeInner {
    var r0: ImageFields? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> r0 = TextAndRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    val `value` = BadgeInner(r0)
    return `value`
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BadgeInner) {
    writer.name(StringDecoder3.decodeString(""))
    TextAndRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,value.imageFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: BadgeInner, ) = writeValue(writer, customScalarAdapters, value)
}
