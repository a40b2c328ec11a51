package app.graphql.adapters

import app.graphql.model.LinkedEntry
import app.graphql.model.NamedPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ReferenceAdapter : Adapter<NamedPage > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""),
      OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedPage {
    var name: String? = null
    var moreEntries: LinkedEntry? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> moreEntries = NamedObjectAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NamedPage(
      name = name!!,
      moreEntries = moreEntries
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NamedPage,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(OptionalItemAdapter2.decodeString(""))
    NamedObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.moreEntries)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NamedPage,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
