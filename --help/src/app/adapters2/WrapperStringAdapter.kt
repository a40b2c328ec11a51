package app.adapters2

import app.schema.types.WrapperString
import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object WrapperStringAdapter : Adapter<WrapperString> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): WrapperString {
    val string = StringReader2.readString(reader,
        StringLookup.decode(""), adapters, StringLookup.decode(""))
    return WrapperString.parse(string)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: WrapperString,
  ) {
    writer.value(value.value)
  }
}
