package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.WrappedStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object WrappedStringScalarAdapter : Adapter<WrappedStringScalar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrappedStringScalar {
    val raw = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return WrappedStringScalar.fromString(raw)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: WrappedStringScalar) {
    writer.value(value.raw)
  }
}
