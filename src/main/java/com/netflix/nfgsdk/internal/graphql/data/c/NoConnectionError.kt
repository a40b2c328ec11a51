/*
 * Defines the selection tree for a leaderboard's top entries. It also defines the connection
 * shape, page info plus edges of entries, that the paging queries share through
 * leaderboardEntries. Entries embed NetworkError.leaderboardEntry, so touching this object also
 * initializes NetworkError. Any change to NetworkError.leaderboardEntry alters every query built
 * here.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardEntryEdgeType
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.addContext
import com.netflix.nfgsdk.internal.graphql.data.b.eventAdded

/**
 * Compiled selections of the LeaderboardTopEntries query with the leaderboardEntries and pageInfo
 * fragments, the shape that d/ParseErrorAdapters and fragment/LeaderboardAdapters read.
 */
object NoConnectionError {
    /**
     * One field instance, reused at every level that holds an inline fragment.
     */
    private val typename = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()

    /**
     * hasNextPage and hasPreviousPage must be present, while either cursor may be null.
     */
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", Scalars.type.notNull()).build(),
        CompiledField.Builder("hasPreviousPage", Scalars.type.notNull()).build(),
        CompiledField.Builder("startCursor", StringScalar.type()).build(),
        CompiledField.Builder("endCursor", StringScalar.type()).build()
    )

    @JvmField val leaderboardEntries: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", Platform.LocalLogger.type.notNull()).selections(listOf(
            typename, CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(pageInfo).build()
        )).build(),
        CompiledField.Builder("edges", NGPLeaderboardEntryEdgeType.type.notNull().list().notNull()).selections(listOf(
            CompiledField.Builder("node", ExtLogger.type.notNull()).selections(listOf(
                typename,
                CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry"))
                    .selections(NetworkError.leaderboardEntry).build()
            )).build()
        )).build()
    )

    /**
     * The variable and argument names differ here. A maxEntries of 10 is sent as topEntries(first:
     * $maxEntries) with 10 as the variable's value.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLeaderboard", addContext.type)
            .arguments(listOf(CompiledArgument("leaderboardName", CompiledVariable("leaderboardName"))))
            .selections(listOf(
                typename,
                CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(listOf(
                    CompiledField.Builder("name", StringScalar.type().notNull()).build(),
                    CompiledField.Builder("topEntries", eventAdded.type)
                        .arguments(listOf(CompiledArgument("first", CompiledVariable("maxEntries"))))
                        .selections(listOf(
                            typename,
                            CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
                                .selections(leaderboardEntries).build()
                        )).build()
                )).build()
            )).build()
    )

    /**
     * Returns the same list on every call.
     */
    fun valueOf(): List<CompiledSelection> = rootSelections
}
