package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ItemAdapter2 : Adapter<ItemFragment2> {
  private val NAMES: List<String> = listOf(
    decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFragment2 {
    var document: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> document = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(document) { decodeString("").toString() }
    reader.rewind()
    var image: UnlockRecord? = null
    if (
        possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), document)
            ) image = AnyValueAdapter.fromJson(reader, customScalarAdapters)

    reader.rewind()
    var click: VisibilityFlag? = null
    if (
        possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), document)
            ) click = FlagAdapter.fromJson(reader, customScalarAdapters)

    return ItemFragment2(
      name = document,
      image = image,
      link = click,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFragment2) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    value.image?.let {
      AnyValueAdapter.toJson(writer, customScalarAdapters, value = it)
    }
    value.link?.let { FlagAdapter.writeFlag(writer, customScalarAdapters, it) }
  }
}
