package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError as AccountType
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar

/** Compiled selections of the RefreshAccount query, the shape that d/Logger reads. */
object logIx {
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("account", AccountType.type).selections(listOf(
            CompiledField.Builder("__typename", StringScalar.type().notNull()).build(),
            CompiledFragment.Builder("Account", listOf("Account")).selections(TimeoutError.accountFields).build()
        )).build()
    )

    fun values(): List<CompiledSelection> = rootSelections
}
