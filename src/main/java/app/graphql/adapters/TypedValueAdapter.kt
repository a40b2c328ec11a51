/*
 * Converts CarouselSectionData to and from JSON, where the type name decides whether a section
 * payload is parsed at all. fromJson reads the type name, rewinds, and calls RecordAdapter only
 * when the possibleTypes check passes. write emits the type name and adds the section's fields
 * only when pinotCarouselSection is non-null, and toJson forwards to write.
 */
package app.graphql.adapters

import app.adapters.RecordAdapter
import app.adapters.ResultData
import app.graphql.model.CarouselSectionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object TypedValueAdapter : Adapter<CarouselSectionData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarouselSectionData {
    var __typename: String? = null
    while (true) {
      // Index 0 is the only recognised name, and any other result from selectName ends the scan.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Decoding fails here when the type name is absent, because the section check below needs it.
    if (__typename == null) throw IllegalStateException(StringDecoder2.decodeString(""))
    // The rewind lets RecordAdapter see the object from its start, since the scan above may have
    // read past other fields.
    reader.rewind()
    var section: ResultData? = null
    // When the type name or the variables do not satisfy this condition, section stays null and so
    // does pinotCarouselSection.
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      section = RecordAdapter.fromJson(reader, customScalarAdapters)
    }
    // The local section becomes the pinotCarouselSection property, and __typename becomes
    // typename.
    return CarouselSectionData(
      typename = __typename,
      pinotCarouselSection = section,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselSectionData,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null section writes no fields, which mirrors the skipped read when the condition is false.
    if(value.pinotCarouselSection != null) { RecordAdapter.toJson(writer, customScalarAdapters, value.pinotCarouselSection) }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselSectionData,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
