package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.addContext
import com.netflix.nfgsdk.internal.graphql.data.b.eventAdded

/**
 * Compiled selections of the LeaderboardMoreEntries queries: moreEntries(count, cursor) with the
 * leaderboardEntries fragment, paged forward (first, after) or backward (last, before).
 */
private fun moreEntriesSelections(count: String, cursor: String): List<CompiledSelection> {
    val typename = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()
    return listOf(
        CompiledField.Builder("ngpLeaderboard", addContext.type)
            .arguments(listOf(CompiledArgument("leaderboardName", CompiledVariable("leaderboardName"))))
            .selections(listOf(
                typename,
                CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(listOf(
                    CompiledField.Builder("name", StringScalar.type().notNull()).build(),
                    CompiledField.Builder("moreEntries", eventAdded.type)
                        .arguments(listOf(
                            CompiledArgument(count, CompiledVariable(count)),
                            CompiledArgument(cursor, CompiledVariable(cursor))
                        ))
                        .selections(listOf(
                            typename,
                            CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
                                .selections(NoConnectionError.leaderboardEntries).build()
                        )).build()
                )).build()
            )).build()
    )
}

/** The LeaderboardMoreEntriesBackward query's selections. */
object values {
    private val rootSelections = moreEntriesSelections("last", "before")

    fun JSONException(): List<CompiledSelection> = rootSelections
}

/** The LeaderboardMoreEntriesForward query's selections. */
object valueOf {
    private val rootSelections = moreEntriesSelections("first", "after")

    fun AuthFailureError(): List<CompiledSelection> = rootSelections
}
