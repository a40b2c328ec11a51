/*
 * Serializes InputObjectModel, an input object with twenty-three Optional fields, into name/value
 * pairs for a request; fromJson always throws, so this type is never read back. toJson visits the
 * fields in declaration order. For each field held as Optional.Present, it writes a name from
 * StringDecoder.decrypt and then the value through an adapter chain fitted to that field's type.
 * Absent fields produce nothing. No beginObject or endObject is called here, so the enclosing
 * object must already be open, as the obj() wrapper arranges.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.InputObjectModel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

internal object InputObjectAdapter2 : Adapter<InputObjectModel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputObjectModel {
    // The exception built by ErrorFactory.create is thrown rather than returned, so a caller never
    // receives a partly built InputObjectModel.
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  /**
   * Every block writes its name and value together inside the same Present check; a name with no
   * value after it would leave the JSON object malformed.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: InputObjectModel) {
    value.field1.let { field1 ->
      if (field1 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // NullableBooleanAdapter already accepts null, so only optional() is added to unwrap the
        // Present value.
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field1)
      }
    }
    value.field2.let { field2 ->
      if (field2 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field2)
      }
    }
    value.field3.let { field3 ->
      if (field3 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // The chain applies from the outside in. optional() unwraps Present, and then nullable()
        // writes a null as JSON null, so a null never reaches StringScalarAdapter.
        StringScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, field3)
      }
    }
    value.field4.let { field4 ->
      if (field4 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        IdStringAdapter.nullable().optional().toJson(writer, customScalarAdapters, field4)
      }
    }
    value.field5.let { field5 ->
      if (field5 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        StringScalarAdapter2.nullable().optional().toJson(writer, customScalarAdapters, field5)
      }
    }
    value.field6.let { field6 ->
      if (field6 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        ScalarStringAdapterH.nullable().optional().toJson(writer, customScalarAdapters, field6)
      }
    }
    value.field7.let { field7 ->
      if (field7 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        WrapperStringAdapter.nullable().optional().toJson(writer, customScalarAdapters, field7)
      }
    }
    value.field8.let { field8 ->
      if (field8 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field8)
      }
    }
    value.field9.let { field9 ->
      if (field9 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        ScalarStringAdapterG.nullable().optional().toJson(writer, customScalarAdapters, field9)
      }
    }
    value.field10.let { field10 ->
      if (field10 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // EnumScalarAdapter writes the scalar's raw field, so this field goes out as a plain value
        // and not as an object.
        EnumScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, field10)
      }
    }
    value.field11.let { field11 ->
      if (field11 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field11)
      }
    }
    value.field12.let { field12 ->
      if (field12 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field12)
      }
    }
    value.field13.let { field13 ->
      if (field13 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field13)
      }
    }
    value.field14.let { field14 ->
      if (field14 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field14)
      }
    }
    value.field15.let { field15 ->
      if (field15 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // obj() opens and closes a JSON object around whatever UnreadableAdapterNine writes,
        // making this field's value a nested object.
        UnreadableAdapterNine.obj().nullable().optional().toJson(writer, customScalarAdapters, field15)
      }
    }
    value.field16.let { field16 ->
      if (field16 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field16)
      }
    }
    value.field17.let { field17 ->
      if (field17 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        ScalarStringAdapter.nullable().optional().toJson(writer, customScalarAdapters, field17)
      }
    }
    value.field18.let { field18 ->
      if (field18 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        WrappedStringScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, field18)
      }
    }
    value.field19.let { field19 ->
      if (field19 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field19)
      }
    }
    value.field20.let { field20 ->
      if (field20 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        ScalarStringAdapterI.nullable().optional().toJson(writer, customScalarAdapters, field20)
      }
    }
    value.field21.let { field21 ->
      if (field21 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field21)
      }
    }
    value.field22.let { field22 ->
      if (field22 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field22)
      }
    }
    value.field23.let { field23 ->
      if (field23 is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // This is the last field written. A field of InputObjectModel with no block here never
        // reaches the JSON.
        NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, field23)
      }
    }
  }
}
