/*
 * Reads and writes a LeaderboardEntryData: a required __typename plus an optional fragment that
 * MetricAdapter parses from the same JSON object. fromJson first scans for __typename. It then
 * rewinds the reader and lets MetricAdapter read the object again only when the type condition
 * holds. The reader must therefore support rewind, as a buffered reader from obj(true) does.
 */
package app.graphql.adapters

import app.adapters.MetricAdapter
import app.adapters.SizedEntry
import app.graphql.model.LeaderboardEntryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object FragmentRefAdapter : Adapter<LeaderboardEntryData> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryData {
        var __typename: String? = null
        var leaderboardEntry_MetricAdapter: SizedEntry? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails with IllegalStateException when the object has no __typename, since the fragment's
        // type condition cannot be evaluated without it.
        check(__typename != null) { o6.Uhu("") }

        // Read the same object again for the fragment when the type matches
        reader.rewind()
        // Example: a typename outside the possible types leaves leaderboardEntry null, while a
        // matching typename yields the fragment parsed by MetricAdapter.
        if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
        )) {
            leaderboardEntry_MetricAdapter = MetricAdapter.fromJson(reader, customScalarAdapters)
        }

        return LeaderboardEntryData(
            typename = __typename,
            leaderboardEntry = leaderboardEntry_MetricAdapter
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryData) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The fragment's fields are written into the same object without a field name of their
        // own, so they sit beside __typename. A null fragment adds nothing.
        if (value.leaderboardEntry != null) {
            MetricAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
        }
    }
}
