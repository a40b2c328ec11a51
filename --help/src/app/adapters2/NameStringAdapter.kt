package app.adapters2

import app.schema.types.ConfigPolicy
import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NameStringAdapter : Adapter<ConfigPolicy> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ConfigPolicy {
    val string = StringReader2.readString(reader,
        StringLookup.decode(""), adapters, StringLookup.decode(""))
    return ConfigPolicy.parse(string)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: ConfigPolicy,
  ) {
    writer.value(value.value)
  }
}
