/*
 * Apollo adapter for TreatmentHolder that first scans the object for its one typename field and
 * then rewinds the reader. It parses the same object again with FiveFieldAdapter only when the
 * typename matches the possible types evaluated against the operation variables, and otherwise
 * leaves the fragment null. Writing emits the typename, then the fragment's fields when one is
 * present.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ConditionalAdapter2 : Adapter<TreatmentHolder> {
  private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TreatmentHolder {
    var typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename fails here with IllegalStateException, because the choice of fragment
    // depends on it.
    check(typename != null) {
      LeaderboardItem.decodeString("")
    }
    // Rewinding returns the reader to the start of the object, so FiveFieldAdapter reads it from
    // its first field and not from where the scan stopped.
    reader.rewind()
    return TreatmentHolder(
      __typename = typename,
      pinotMultiHeadlineSectionTreatmentFragment = if(possibleTypes(LeaderboardItem.decodeString("")
              ).evaluate(customScalarAdapters.variables(), typename))
          FiveFieldAdapter.fromJson(reader, customScalarAdapters) else null
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TreatmentHolder) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val data = value.pinotMultiHeadlineSectionTreatmentFragment
    // A null fragment writes nothing beyond the typename.
    if (data != null) {
      FiveFieldAdapter.toJson(writer, customScalarAdapters, data)
    }
  }
}
