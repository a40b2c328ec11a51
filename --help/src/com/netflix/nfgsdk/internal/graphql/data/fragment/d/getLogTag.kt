package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.LongScalar
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar

/**
 * Compiled selections of the statOutcome fragment, the shape that
 * fragment/SubmitStatOutcomeAdapter reads.
 */
object getLogTag {
    private val typename: CompiledSelection = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()

    private val successSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("statDefinitionName", StringScalar.type().notNull()).build(),
        CompiledField.Builder("statValue", LongScalar.type().notNull()).build(),
        CompiledField.Builder("aggregatedStatValue", LongScalar.type().notNull()).build()
    )

    private val outcomeSelections: List<CompiledSelection> = listOf(
        typename,
        CompiledFragment.Builder("NGPStat_SubmitStatValueSuccess", listOf("NGPStat_SubmitStatValueSuccess"))
            .selections(successSelections).build(),
        CompiledFragment.Builder("NGPStat_UnknownStatDefinitionError", listOf("NGPStat_UnknownStatDefinitionError"))
            .selections(listOf(typename)).build(),
        CompiledFragment.Builder("NGPStat_ArchivedStatDefinitionError", listOf("NGPStat_ArchivedStatDefinitionError"))
            .selections(listOf(typename)).build()
    )

    fun JSONException(): List<CompiledSelection> = outcomeSelections
}
