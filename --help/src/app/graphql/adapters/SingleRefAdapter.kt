package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.SavePreferredLanguageData
import app.graphql.model.SingleRefValue
import com.apollographql.apollo3.api.Adapter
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
            MultiFragmentAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return SavePreferredLanguageData(
      ngpPlayer_savePreferredLanguage = savePreferredLanguage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavePreferredLanguageData
  ) {
    writer.name(o6.Uhu(""))
    MultiFragmentAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.ngpPlayer_savePreferredLanguage)
  }
}
