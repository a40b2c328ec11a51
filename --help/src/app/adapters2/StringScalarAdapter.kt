package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.StringReader2
import app.schema.types.StringScalarValue

object StringScalarAdapter : Adapter<Any?> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? = StringReader2.read(
    reader,
    StringDecoder.decrypt(""),
    customScalarAdapters,
    StringDecoder.decrypt(""),
  ).let { StringScalarValue.fromString(it) }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any?,
  ) {
    writer.value((value as StringScalarValue).value)
  }
}
