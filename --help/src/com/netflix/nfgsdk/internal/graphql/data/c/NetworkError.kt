package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.LongScalar
import com.netflix.nfgsdk.internal.graphql.data.b.NGPPlayerType
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.VolleyError as IntScalar
import com.netflix.nfgsdk.internal.graphql.data.b.addContext

/**
 * Compiled selections of the LeaderboardCurrentPlayerEntry query with the leaderboardEntry and
 * publicUser fragments, the shape that d/NetworkResponse and the fragment adapters read.
 */
object NetworkError {
    private val typename = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()

    private val publicUser: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Scalars.ResourceLocationType.type.notNull()).build(),
        CompiledField.Builder("publicIdentity", PublicIdentity.type()).selections(listOf(
            typename,
            CompiledField.Builder("handle", Platform.PlatformImpl.type)
                .selections(listOf(CompiledField.Builder("fullHandle", StringScalar.type()).build())).build()
        )).build()
    )

    internal val leaderboardEntry: List<CompiledSelection> = listOf(
        CompiledField.Builder("position", IntScalar.type.notNull()).build(),
        CompiledField.Builder("rank", IntScalar.type.notNull()).build(),
        CompiledField.Builder("statValue", LongScalar.type().notNull()).build(),
        CompiledField.Builder("player", NGPPlayerType.type.notNull()).selections(listOf(
            typename,
            CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer")).selections(publicUser).build()
        )).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLeaderboard", addContext.type)
            .arguments(listOf(CompiledArgument("leaderboardName", CompiledVariable("leaderboardName"))))
            .selections(listOf(
                typename,
                CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(listOf(
                    CompiledField.Builder("name", StringScalar.type().notNull()).build(),
                    CompiledField.Builder("currentPlayerEntry", ExtLogger.type).selections(listOf(
                        typename,
                        CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).selections(leaderboardEntry).build()
                    )).build()
                )).build()
            )).build()
    )

    fun NetworkError(): List<CompiledSelection> = rootSelections
}
