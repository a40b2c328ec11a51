/*
 * Parses and writes a ResultData JSON object with six fields: required id and name strings, an
 * optional description, and three optional nested objects handled by CountLabelAdapter,
 * ConditionalAdapter2 and TagInfoAdapter. fromJson collects the values in any order and then
 * builds the result, while toJson writes them in a fixed order. The object also holds a mutable
 * scratchValue that every call shares.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RecordAdapter : Adapter<ResultData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultData {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var author: TrackFeature? = null
    var image: TreatmentHolder? = null
    var stats: PageConnection? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          author = CountLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // Scrambles scratchValue; not entered while it keeps its initial value.
          if (scratchValue <= 7823) {
            while (true) {
              val current = scratchValue
              // The cases match current values of -85, 100, 115 and 246. For -85, shr 44 on an Int
              // shifts by 12 and gives -1, so scratchValue becomes -1 - 85 - 85 = -171.
              when (current + 104) {
                19 -> {
                  scratchValue = (current shr 44) + current + current
                  break
                }
                204 -> while (true) {
                  scratchValue = scratchValue * 43 % 47
                }
                // For 115, 115 xor 0xb9d is 3054, and shr 122 shifts by 26, which gives 0. The 246
                // path first produces 20877584, and that also shifts to 0, so both paths store 0.
                219, 350 -> {
                  if (current + 104 == 350) {
                    scratchValue = (current xor 0x868) * 91 * 104
                  }
                  scratchValue = ((scratchValue xor 0xb9d) shr 122) % 35
                  break
                }
              }
            }
          }
        }
        // obj(true) buffers the whole nested object before ConditionalAdapter2 reads it, unlike
        // the plain obj() used for the other nested fields.
        4 -> image = ConditionalAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> stats = TagInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or name makes its !! check throw NullPointerException, while the other four
    // fields may stay null.
    return ResultData(
      id = id!!,
      name = name!!,
      description = description,
      author = author,
      image = image,
      stats = stats
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultData) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name(LeaderboardItem.decodeString(""))
    CountLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    writer.name(LeaderboardItem.decodeString(""))
    ConditionalAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name(LeaderboardItem.decodeString(""))
    TagInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
  }

  private val fieldNames = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )


  @JvmField
  var scratchValue = 7824

  const val version = 8
}
