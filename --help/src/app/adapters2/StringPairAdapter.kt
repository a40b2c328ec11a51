package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.StringPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StringPairAdapter : Adapter<StringPair> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringPair = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringPair,
  ) {
    writer.name(StringDecoder.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringDecoder.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
