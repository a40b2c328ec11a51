package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object NestedItemsAdapter : Adapter<NodeFragmentData> {
  private val NAMES: List<String>

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          NodeFragmentData {
    var node: CacheEntry? = null
    while (reader.selectName(NAMES) == 0) {
      node = NullableStringPairAdapter.obj().nullable().fromJson(reader,
          customScalarAdapters)
    }
    return NodeFragmentData(node)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeFragmentData
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  @Throws(IOException::class)
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeFragmentData
  ) {
    writer.name(LeaderboardItem.decode(""))
    NullableStringPairAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.node)
  }

  public const val ADAPTER_VERSION: Int = 8

  init {
    NAMES = listOf(LeaderboardItem.decode(""))
  }
}
