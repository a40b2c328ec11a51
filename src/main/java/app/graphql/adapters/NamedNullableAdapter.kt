package app.graphql.adapters

import app.graphql.model.OptionalTextData
import app.graphql.model.PhoneCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NamedNullableAdapter : Adapter<PhoneCode> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""), o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneCode {
    var phoneCodePrefix: String? = null
    var code: String? = null
    var name: OptionalTextData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> phoneCodePrefix = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            name =
            Adapters._nullable(Adapters._obj(NullableStringValueAdapter, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return PhoneCode(
      phoneCodePrefix = phoneCodePrefix,
      code = code!!,
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneCode
  ) {
    writer.name(o6.Uhu(""))
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)

    writer.name(o6.Uhu(""))
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name(o6.Uhu(""))
    Adapters._nullable(Adapters._obj(NullableStringValueAdapter, false)).toJson(writer,
        customScalarAdapters, value.name)
  }
}
