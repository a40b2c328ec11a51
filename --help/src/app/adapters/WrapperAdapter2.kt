package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object WrapperAdapter2 : Adapter<ImpressionToken> {
  private val NAMES: List<String>

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ImpressionToken {
    var token: String? = null
    while (reader.selectName(NAMES) == 0) {
      token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return ImpressionToken(token)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImpressionToken
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  @Throws(IOException::class)
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImpressionToken
  ) {
    writer.name(LeaderboardItem.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  public const val ADAPTER_VERSION: Int = 8

  init {
    NAMES = listOf(LeaderboardItem.decode(""))
  }
}
