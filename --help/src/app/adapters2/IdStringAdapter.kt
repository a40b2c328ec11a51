package app.adapters2

import app.schema.types.IdString
import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IdStringAdapter : Adapter<IdString> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): IdString {
    val string = StringReader2.readString(reader,
        StringLookup.decode(""), adapters, StringLookup.decode(""))
    return IdString.parse(string)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: IdString,
  ) {
    writer.value(value.value)
  }
}
