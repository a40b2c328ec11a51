/*
 * Maps an EntryScore object with a required string score and an optional nested leaderboard entry
 * to and from JSON. Each field is read in a loop keyed by its position in RESPONSE_NAMES. Writing
 * emits both fields in the same order.
 */
package app.graphql.adapters

import app.graphql.model.EntryScore
import app.graphql.model.LeaderboardEntryRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StringAndObjectAdapter : Adapter<EntryScore> {
    /**
     * Order matters: selectName index 0 selects score and index 1 selects the leaderboard entry.
     */
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EntryScore {
        var score: String? = null
        var leaderboardEntry: LeaderboardEntryRef? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object through a buffer before parsing it, and
                // nullable() lets a JSON null yield a null entry.
                1 -> leaderboardEntry = OptionalDetailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing score makes the !! throw a NullPointerException; a missing entry simply stays
        // null.
        return EntryScore(score = score!!, leaderboardEntry = leaderboardEntry)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntryScore,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name(OptionalItemAdapter2.decodeString(""))
        // The entry's name is always written, with a JSON null when the value is null.
        OptionalDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
}
