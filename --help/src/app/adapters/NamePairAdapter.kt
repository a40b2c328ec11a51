package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamePairAdapter : Adapter<LanguagePreference> {
  private val fieldNames: List<String> = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguagePreference {
    var preferredLanguage: String? = null
    var defaultLanguage: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> preferredLanguage = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> defaultLanguage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LanguagePreference(
      preferredLanguageForGame = preferredLanguage!!,
      defaultLanguageForGame = defaultLanguage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LanguagePreference) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)

    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.defaultLanguageForGame)

  }
}
