package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.TextInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextScalarAdapter : Adapter<TextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInput {
    val s = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return TextInput.fromString(s)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TextInput) {
    writer.value(value.value)
  }
}
