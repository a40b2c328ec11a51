/*
 * Maps a JSON object with one optional field to LeaderboardData4, handing that field's nested
 * object to ConditionalTypeAdapter in both directions. The nested adapter is wrapped with
 * obj(true), which buffers the nested object so ConditionalTypeAdapter can rewind inside it. The
 * nullable() wrapper turns a JSON null into a null field, and a null field back into a JSON null.
 */
package app.graphql.adapters

import app.graphql.model.LeaderboardData4
import app.graphql.model.LeaderboardData5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NestedObjectAdapter : Adapter<LeaderboardData4> {
    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""))

    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardData4 {
        var ngpLeaderboard: LeaderboardData5? = null
        while (true) {
            // Index 0 is the only listed field; the first other result returns the object built so
            // far, so a field that never appeared stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> ngpLeaderboard =
                    ConditionalTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return LeaderboardData4(
                        ngpLeaderboard = ngpLeaderboard,
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardData4
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        // A null value is written as JSON null under the field name rather than left out.
        ConditionalTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardData4
    ) {
        write(writer, customScalarAdapters, value)
    }
}
