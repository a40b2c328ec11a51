package app.graphql.adapters

import app.graphql.model.EntriesResponse
import app.graphql.model.LeaderboardNode2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableNestedAdapter : Adapter<EntriesResponse> {
    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""))

    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EntriesResponse {
        var leaderboardNode: LeaderboardNode2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> leaderboardNode =
                    NamedOptionalAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return EntriesResponse(
                        leaderboardNode = leaderboardNode,
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntriesResponse
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        NamedOptionalAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaderboardNode)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntriesResponse
    ) {
        write(writer, customScalarAdapters, value)
    }
}
