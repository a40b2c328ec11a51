/*
 * Reads and writes LeaderboardEntryRef, a typename plus an optional SizedEntry chosen by that
 * typename. Reading finds the typename and rewinds. If possibleTypes(...).evaluate accepts the
 * typename under the operation variables, MetricAdapter reads the same object; otherwise the entry
 * is null. Writing emits the typename and, when an entry exists, MetricAdapter's keys into the
 * same object.
 */
package app.graphql.adapters

import app.adapters.MetricAdapter
import app.adapters.SizedEntry
import app.graphql.model.LeaderboardEntryRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object OptionalDetailAdapter : Adapter<LeaderboardEntryRef> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntryRef {
        var typename: String? = null
        // Read the typename
        while (reader.selectName(selectNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing typename stops decoding here, because error() throws IllegalStateException.
        if (typename == null)
            error(OptionalItemAdapter2.decodeString(""))

        // Rewinding lets MetricAdapter read the object from its start, typename included. The
        // reader must support rewind.
        reader.rewind()
        val leaderboardEntry: SizedEntry? = if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(
                customScalarAdapters.variables(), typename)) MetricAdapter.fromJson(reader, customScalarAdapters) else null
        return LeaderboardEntryRef(
            typename,
            leaderboardEntry
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntryRef) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.leaderboardEntry?.let{ MetricAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
