package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.NetflixAppPlatform
import com.netflix.nfgsdk.internal.graphql.data.b.Request

/** Compiled selections of the NgpSdkConfig query, the shape that d/ConfigAdapters reads. */
object VolleyError {
    private val configSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isFilipinoSupportDisabled", Request.type).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSdkConfig", NetflixAppPlatform.NetflixAppPlatformImpl.type.notNull())
            .selections(configSelections).build()
    )

    fun AuthFailureError(): List<CompiledSelection> = rootSelections
}
