package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.FragmentValue
import app.graphql.model.PreviousOccurrenceData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PreviousOccurrenceAdapter : Adapter<PreviousOccurrenceData2> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviousOccurrenceData2 {
    var previousOccurrence: FragmentValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            previousOccurrence =
            StringFragmentAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return PreviousOccurrenceData2(
      ngpLeaderboard_previousOccurrence = previousOccurrence
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreviousOccurrenceData2
  ) {
    writer.name(o6.Uhu(""))
    StringFragmentAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }
}
