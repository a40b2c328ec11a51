package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.EnumScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EnumScalarAdapter : Adapter<EnumScalar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumScalar {
    val raw = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return EnumScalar.fromString(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EnumScalar) {
    writer.value(value.raw)
  }
}
