/*
 * Converts a leaderboard object between JSON and LeaderboardData5 in two passes. It reads the type
 * name first. Then, only when that name passes a possible-types check against the operation
 * variables, it reads a fragment from the same object through IdentifiedAdapter. The rewind in
 * fromJson needs a buffered reader, which callers such as NestedObjectAdapter supply by wrapping
 * this adapter with obj(true). Writing emits the type name and then lets IdentifiedAdapter append
 * the fragment's fields to the same object.
 */
package app.graphql.adapters

import app.graphql.model.ConditionalItem
import app.graphql.model.LeaderboardData5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalTypeAdapter : Adapter<LeaderboardData5> {
    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""))

    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardData5 {
        var typename: String? = null
        var item: ConditionalItem? = null
        while (true) {
            // Only the type-name field is matched in this pass; any other result ends the scan,
            // leaving the fragment's fields for IdentifiedAdapter.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // A missing type name fails here with IllegalStateException, before any fragment is read.
        checkNotNull(typename) { OptionalItemAdapter2.decodeString("").toString() }

        // Returning to the start of the object lets IdentifiedAdapter find its own fields among
        // data this loop already scanned.
        reader.rewind()
        // When the type check fails, item keeps its initial null, so the result carries only the
        // type name.
        item = if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), typename!!)) IdentifiedAdapter.fromJson(reader, customScalarAdapters) else item
        return LeaderboardData5(
            typename = typename,
            item = item
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardData5
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null item adds nothing after the type name.
        value.item?.let { IdentifiedAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardData5
    ) {
        write(writer, customScalarAdapters, value)
    }
}
