package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.ScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueScalarAdapter : Adapter<ScalarValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarValue {
    val s = StringReader2.read(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""))
    return ScalarValue.fromString(s)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ScalarValue) {
    writer.value(value.value)
  }
}
