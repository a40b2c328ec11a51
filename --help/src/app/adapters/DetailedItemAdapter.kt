package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DetailedItemAdapter : Adapter<DetailedItem> {
  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  DetailedItem {
    var minLength: Int? = null
    var maxLength: Int? = null
    var pattern: String? = null
    var required: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          pattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Never entered: the counter starts above the threshold and only changes inside this block.
          if (decoyCounter <= 5653) {
            var seed = 0
            while (true) {
              seed = decoyCounter
              when (seed + 78) {
                154 -> {
                  decoyCounter = ((seed + seed) shr 93) % 83
                  break
                }
                422 -> break
                239 -> {
                  decoyCounter = seed + seed
                  continue
                }
                8 -> {
                  decoyCounter = (seed shr 23) * 29
                  break
                }
              }
            }
            while (true) {
              decoyCounter = ((seed + (decoyCounter % 15)) xor 0xF8D)
            }
          }
        }
        3 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DetailedItem(
      minLength = minLength,
      maxLength = maxLength,
      pattern = pattern,
      required = required!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DetailedItem) {
    writeItem(writer, customScalarAdapters, value)
  }

  fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DetailedItem) {
    writer.name(LeaderboardItem.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
    writer.name(LeaderboardItem.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.pattern)
    writer.name(LeaderboardItem.decodeString(""))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )

  var decoyCounter: Int = 5654
}
