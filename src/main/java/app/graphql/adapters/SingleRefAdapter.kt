package app.graphql.adapters

import app.graphql.model.SavePreferredLanguageData
import app.graphql.model.SingleRefValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SingleRefAdapter : Adapter<SavePreferredLanguageData> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavePreferredLanguageData {
    var savePreferredLanguage: SingleRefValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            savePreferredLanguage =
            Adapters._nullable(Adapters._obj(MultiFragmentAdapter2, true)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return SavePreferredLanguageData(
      savePreferredLanguage = savePreferredLanguage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavePreferredLanguageData
  ) {
    writer.name(o6.Uhu(""))
    Adapters._nullable(Adapters._obj(MultiFragmentAdapter2, true)).toJson(writer,
        customScalarAdapters, value.savePreferredLanguage)
  }
}
