package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter2 : Adapter<PackageRef> {
  private val NAMES = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageRef {
    var id: String? = null
    var packageName: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PackageRef(
        id = id!!,
        packageName = packageName,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageRef) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
  }
}
