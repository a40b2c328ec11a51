package app.adapters2

import app.schema.types.CodeString
import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CodeStringAdapter : Adapter<CodeString> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CodeString {
    val string = StringReader2.readString(reader,
        StringLookup.decode(""), adapters, StringLookup.decode(""))
    return CodeString.parse(string)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: CodeString,
  ) {
    writer.value(value.value)
  }
}
