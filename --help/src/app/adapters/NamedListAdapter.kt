package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NamedListAdapter : Adapter<ItemsFragment> {
  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  ItemsFragment {
    var name: String? = null
    var items: List<ProfileFieldsNode>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> items =
            PayloadAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemsFragment(
      name = name!!,
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ItemsFragment) {
    writeItem(writer, customScalarAdapters, value)
  }

  fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ItemsFragment) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(LeaderboardItem.decodeString(""))
    PayloadAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )
}
