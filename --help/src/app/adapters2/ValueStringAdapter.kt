package app.adapters2

import app.schema.types.ValueString
import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValueStringAdapter : Adapter<ValueString> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ValueString {
    val string = StringReader2.readString(reader,
        StringLookup.decode(""), adapters, StringLookup.decode(""))
    return ValueString.parse(string)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: ValueString,
  ) {
    writer.value(value.value)
  }
}
