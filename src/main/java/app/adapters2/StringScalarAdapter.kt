/*
 * Uses the same string round trip as ScalarValueAdapter2, typed to StringScalarValue.
 * StringReader2 supplies the text, StringScalarValue.fromString builds the instance, and toJson
 * writes back its value property.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.StringReader2
import app.schema.types.StringScalarValue

object StringScalarAdapter : Adapter<StringScalarValue> {
  /**
   * The result of fromString on the text read here decides what parsing returns.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringScalarValue = StringReader2.read(
    reader,
    StringDecoder.decrypt(""),
    customScalarAdapters,
    StringDecoder.decrypt(""),
  ).let { StringScalarValue.fromString(it) }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StringScalarValue,
  ) {
    writer.value((value as StringScalarValue).value)
  }
}
