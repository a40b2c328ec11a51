package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextAndRefAdapter : Adapter<ImageFields> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageFields {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    checkNotNull(typename) {
      Strings.decodeString("")
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    val basicImage = PairAdapter.fromJson(reader, customScalarAdapters)

    return ImageFields(
        __typename = typename,
        basicImage = basicImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageFields
  ) {
    writer.name(Strings.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PairAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }

  val SIZE_HINT: Int = 8

  private val FIELD_NAMES: List<String> = listOf(
      Strings.decodeString("")
  )
}
