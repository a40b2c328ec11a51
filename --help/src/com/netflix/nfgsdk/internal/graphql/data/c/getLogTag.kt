package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.alertSender

/** Compiled selections of the NgpPublicUsers query, the shape that d/PublicUsersAdapters reads. */
object getLogTag {
    private val typename = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()
    private val id = Scalars.ResourceLocationType.type.notNull()

    private val errorSelections: List<CompiledSelection> = listOf(
        typename,
        CompiledField.Builder("userId", id).build(),
        CompiledField.Builder("localizedDescription", LocalizedString.type())
            .selections(listOf(CompiledField.Builder("value", StringScalar.type()).build())).build()
    )

    private val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", id).build(),
        CompiledField.Builder("publicIdentity", PublicIdentity.type()).selections(listOf(
            typename,
            CompiledField.Builder("handle", Platform.PlatformImpl.type)
                .selections(listOf(CompiledField.Builder("fullHandle", StringScalar.type()).build())).build()
        )).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpPublicUsers", alertSender.type.notNull().list())
            .arguments(listOf(CompiledArgument("userIds", CompiledVariable("userIds"))))
            .selections(listOf(
                typename,
                CompiledFragment.Builder("NGPPublicUser", listOf("NGPPublicUser")).selections(userSelections).build(),
                CompiledFragment.Builder("NGPPublicUserNotFoundError", listOf("NGPPublicUserNotFoundError")).selections(errorSelections).build(),
                CompiledFragment.Builder("NGPPublicUserLookupError", listOf("NGPPublicUserLookupError")).selections(errorSelections).build()
            )).build()
    )

    fun JSONException(): List<CompiledSelection> = rootSelections
}
