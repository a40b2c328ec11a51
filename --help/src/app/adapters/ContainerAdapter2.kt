package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ContainerAdapter2 : Adapter<Container> {
  private val FIELD_NAMES: List<String> = listOf(
    t2_2.aKI(""),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Container {
    var basicImage: BasicImageHolder? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> basicImage = ReferenceAdapter.obj(true).nullable().`fromJson`(reader, customScalarAdapters)
        else -> break
      }
    }
    return Container(
        basicImage = basicImage
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Container,
  ) {
    writer.name(t2_2.aKI(""))
    ReferenceAdapter.obj(true).nullable().`toJson`(writer, customScalarAdapters, value.basicImage)
  }
}
