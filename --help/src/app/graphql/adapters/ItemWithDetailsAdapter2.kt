package app.graphql.adapters

import app.graphql.model.ErrorInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ItemWithDetailsAdapter2 : Adapter<ErrorInfo> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorInfo {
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
    val session = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      EdgeAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val message = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      KeyedRefAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return ErrorInfo(
      __typename = __typename,
      session = session,
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorInfo
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.session != null) {
      EdgeAdapter.toJson(writer, customScalarAdapters, value.session)
    }
    if (value.message != null) {
      KeyedRefAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
