package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalFieldsInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

/** Writes the client-state input of [app.graphql.model.ObjectVariableMutation]; the enum goes as its name. */
object OptionalFieldsInputAdapter : Adapter<OptionalFieldsInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalFieldsInput2 {
    throw ErrorFactory.create(reader, StringDecoder.decode(""), customScalarAdapters,
        StringDecoder.decode(""), StringDecoder.decode(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OptionalFieldsInput2) {
    if (value.ssi is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.ssi)
    }
    if (value.state is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state.getOrNull()?.name)
    }
    if (value.os is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.os)
    }
    if (value.version is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.version)
    }
  }
}
