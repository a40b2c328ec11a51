package app.adapters2

import app.schema.types.ConfigSource
import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TokenStringAdapter : Adapter<ConfigSource> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ConfigSource {
    val string = StringReader2.readString(reader,
        StringLookup.decode(""), adapters, StringLookup.decode(""))
    return ConfigSource.parse(string)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: ConfigSource,
  ) {
    writer.value(value.value)
  }
}
