package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TitleAdapter : Adapter<DisplayName> {
  private val FIELD_NAMES: List<String> = listOf(
    t2_2.aKI(""),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayName {
    var displayName: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DisplayName(
        displayName = displayName
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayName,
  ) {
    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
