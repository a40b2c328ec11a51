package app.adapters2

import app.graphql.adapters.StringReader2
import app.schema.types.ScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ScalarValueAdapter : Adapter<ScalarValue> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScalarValue = ScalarValue.from(StringReader2.readString(reader,
      StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt("")))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScalarValue,
  ) {
    writer.value(value.rawValue)
  }
}
