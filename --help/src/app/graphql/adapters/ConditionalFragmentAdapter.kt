package app.graphql.adapters

import app.graphql.model.ConditionalBranch
import app.graphql.model.LeaderboardWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ConditionalFragmentAdapter : Adapter<LeaderboardWrapper > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardWrapper {
    var typename: String? = null
    var onNGPLeaderboard: ConditionalBranch? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException(OptionalItemAdapter2.decodeString("").toString())
    }
    reader.rewind()
    if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
      onNGPLeaderboard = StringAndNullableObjectAdapter.fromJson(reader, customScalarAdapters)
    }
    return LeaderboardWrapper( typename!!, onNGPLeaderboard)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardWrapper,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onNGPLeaderboard?.let{ StringAndNullableObjectAdapter.write(writer, customScalarAdapters,
        it) }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardWrapper,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
