/*
 * Reads and writes a Composite by settling its type name first and then letting up to three nested
 * adapters read the same JSON object, each only when its type condition accepts that name. toJson
 * mirrors this, writing the type name and then the fields of each part that is set into an object
 * the caller has already opened.
 */
package app.graphql.adapters

import app.graphql.model.Composite
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object CompositeAdapter : Adapter<Composite> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Composite {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing type name throws IllegalStateException before any nested adapter runs.
    checkNotNull(__typename) {
      decodeString("")
    }
    // The scan has moved the reader past the type name, so rewinding takes it back to the object's
    // start; without it NamedRefAdapter2 would miss the fields already passed, and each later
    // rewind does the same for the next adapter.
    reader.rewind()
    val identityRef = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      NamedRefAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val detail = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      NamedNullableObjectAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val userDescription = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      LinkAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return Composite(
      __typename = __typename,
      identityRef = identityRef,
      detail = detail,
      userDescription = userDescription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Composite
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.identityRef != null) {
      NamedRefAdapter2.toJson(writer, customScalarAdapters, value.identityRef)
    }
    if (value.detail != null) {
      NamedNullableObjectAdapter.toJson(writer, customScalarAdapters, value.detail)
    }
    if (value.userDescription != null) {
      LinkAdapter.toJson(writer, customScalarAdapters, value.userDescription)
    }
  }
}
