package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.OptionalTextData
import app.graphql.model.PhoneCode
import com.apollographql.apollo3.api.Adapter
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
        0 -> phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            name =
            NullableStringValueAdapter.obj().nullable().fromJson(reader,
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
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)

    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name(o6.Uhu(""))
    NullableStringValueAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.name)
  }
}
