/*
 * Converts the object that holds an achievements list to and from JSON. Both directions use the
 * same composed adapter: StringWithObjectAdapter, wrapped with obj(true) for each element and
 * list() for the array.
 */
package app.graphql.adapters

import app.graphql.model.AchievementResult
import app.graphql.model.AchievementsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object ListResultAdapter : Adapter<AchievementsData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementsData {
    var achievements: List<AchievementResult>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) asks for each element to be read in buffered form before
        // StringWithObjectAdapter decodes it.
        0 -> achievements = StringWithObjectAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // !! throws NullPointerException when the field never appeared or was null, because the list
    // is required.
    return AchievementsData(
      achievements = achievements!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementsData,
  ) {
    writer.name(o6.Uhu(""))
    StringWithObjectAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.achievements)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
