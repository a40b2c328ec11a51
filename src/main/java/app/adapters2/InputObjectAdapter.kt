/*
 * Serialises an OptionalInputData into name/value pairs. A key is written only for a property that
 * is Optional.Present, and each value goes to a composed Apollo adapter. Parsing this type throws
 * an ErrorFactory error instead. The code never opens or closes an object itself, so the caller
 * must already be inside one, as the obj() wrappers used below arrange for nested adapters.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalInputData

object InputObjectAdapter : Adapter<Any?> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    throw ErrorFactory.create(
      reader,
      StringDecoder.decrypt(""),
      customScalarAdapters,
      StringDecoder.decrypt(""),
      StringDecoder.decrypt(""),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any?,
  ) {
    // A null value or any other type makes this cast throw before anything is written.
    val inputObject = value as OptionalInputData
    // Absent properties produce no key at all, and keys always appear in this fixed order.
    if (inputObject.scalarValue is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      ScalarValueAdapter2.optional().toJson(writer, customScalarAdapters, inputObject.scalarValue)
    }
    // Here nullable() lets a Present(null) property write an explicit JSON null under its key,
    // unlike an Absent one, which writes nothing.
    if (inputObject.nullableValue is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      CodeStringAdapter.nullable().optional().toJson(writer, customScalarAdapters, inputObject.nullableValue)
    }
    if (inputObject.valueList is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      CodeStringAdapter.nullable().list().nullable().optional().toJson(writer, customScalarAdapters, inputObject.valueList)
    }
    if (inputObject.fields is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      OptionalFieldsAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, inputObject.fields)
    }
    if (inputObject.inputObject is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      InputObjectAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, inputObject.inputObject)
    }
  }
}
