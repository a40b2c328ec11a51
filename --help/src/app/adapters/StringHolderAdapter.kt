package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object StringHolderAdapter : Adapter<NameHolder> {
  private val NAMES: List<String>

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameHolder {
    var name: String? = null
    while (reader.selectName(NAMES) == 0) {
      name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return NameHolder(name)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameHolder
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  @Throws(IOException::class)
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameHolder
  ) {
    writer.name(LeaderboardItem.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  public const val ADAPTER_VERSION: Int = 8

  init {
    NAMES = listOf(LeaderboardItem.decode(""))
  }
}
