package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.TextValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringScalarAdapter2 : Adapter<TextValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    val s = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return TextValue.fromString(s)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TextValue) {
    writer.value(value.value)
  }
}
