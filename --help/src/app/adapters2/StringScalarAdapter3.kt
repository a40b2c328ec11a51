package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.CodeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StringScalarAdapter3 : Adapter<CodeScalar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeScalar {
    val raw = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return CodeScalar.fromString(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeScalar) {
    writer.value(value.raw)
  }
}
