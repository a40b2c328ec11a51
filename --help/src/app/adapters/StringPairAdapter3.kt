package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter3 : Adapter<GameIdentity> {
  // Guard value; the branch in fromJson is skipped while it keeps this initial value (0xdd7).
  @JvmField
  var flowState: Int = 3543

  private val NAMES: List<String> = listOf(
    decodeString(""),
    decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameIdentity {
    var gameId: String? = null
    var gameUnifiedEntityId: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> {
          gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          if ((flowState xor 0xdd7) != 0) {
            var state: Int
            do {
              state = flowState
            } while (state + 39 != 26)
            flowState = (state + state) * 111 shr 46
          }
        }
        1 -> gameUnifiedEntityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GameIdentity(
      gameId = gameId,
      gameUnifiedEntityId = gameUnifiedEntityId,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameIdentity) {
    writer.name(decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameUnifiedEntityId)
  }
}
