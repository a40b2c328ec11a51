package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.VolleyError as IntScalar
import com.netflix.nfgsdk.internal.graphql.data.b.addContext

/** Compiled selections of the LeaderboardInfo query, the shape that d/AuthFailureError reads. */
object JSONException {
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLeaderboard", addContext.type)
            .arguments(listOf(CompiledArgument("leaderboardName", CompiledVariable("leaderboardName"))))
            .selections(listOf(
                CompiledField.Builder("__typename", StringScalar.type().notNull()).build(),
                CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(listOf(
                    CompiledField.Builder("name", StringScalar.type().notNull()).build(),
                    CompiledField.Builder("totalPlayerEntries", IntScalar.type).build()
                )).build()
            )).build()
    )

    fun values(): List<CompiledSelection> = rootSelections
}
