package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitledItemAdapter2 : Adapter<TypedRef> {
  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  TypedRef {
    var typename: String? = null
    var packageName: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TypedRef(
      typename = typename!!,
      packageName = packageName
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TypedRef) {
    writeItem(writer, customScalarAdapters, value)
  }

  fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TypedRef) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )
}
