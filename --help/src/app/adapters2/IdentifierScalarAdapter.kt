package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.EnumTypeRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdentifierScalarAdapter : Adapter<EnumTypeRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumTypeRef {
    val raw = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return EnumTypeRef.fromString(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EnumTypeRef) {
    writer.value(value.raw)
  }
}
