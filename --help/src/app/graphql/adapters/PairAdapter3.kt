package app.graphql.adapters

import app.graphql.model.AuthorizationCodeResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PairAdapter3 : Adapter<AuthorizationCodeResult> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthorizationCodeResult {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    checkNotNull(__typename) {
      decodeString("")
    }
    reader.rewind()
    val success = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      IdAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val error = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      OptionalStringAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    return AuthorizationCodeResult(
      typename = __typename,
      success = success,
      error = error
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthorizationCodeResult
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.success != null) {
      IdAdapter.toJson(writer, customScalarAdapters, value.success)
    }
    if (value.error != null) {
      OptionalStringAdapter2.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
