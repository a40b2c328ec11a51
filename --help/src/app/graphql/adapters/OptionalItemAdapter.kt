package app.graphql.adapters

import app.graphql.model.ItemWrapper
import app.graphql.model.LeaderboardWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OptionalItemAdapter : Adapter<ItemWrapper> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemWrapper {
    var leaderboard: LeaderboardWrapper? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> leaderboard = ConditionalFragmentAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ItemWrapper(
      leaderboard = leaderboard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemWrapper,
  ) {
    writer.name(o6.Uhu(""))
    ConditionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.leaderboard)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
