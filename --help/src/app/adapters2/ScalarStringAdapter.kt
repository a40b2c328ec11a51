package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.ScalarValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScalarStringAdapter: Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    val fields = StringReader2.read(reader,
        StringLookup.decode(""), customScalarAdapters,
        StringLookup.decode(""))

    return ScalarValue2.parse(fields)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    val v = (value as ScalarValue2)
    writer.value(v.rawValue)
  }
}
