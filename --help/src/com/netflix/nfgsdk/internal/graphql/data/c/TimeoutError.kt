package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.AppView
import com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError as AccountType
import com.netflix.nfgsdk.internal.graphql.data.b.Image
import com.netflix.nfgsdk.internal.graphql.data.b.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.VolleyError as IntScalar
import com.netflix.nfgsdk.internal.graphql.data.b.debug as ProfileType
import com.netflix.nfgsdk.internal.graphql.data.b.getId

/**
 * Compiled selections of the NgpSSOLogin mutation with its accountFields and profileFields
 * fragments, the shape that d/SsoEventAdapters and the fragment adapters read.
 */
object TimeoutError {
    private val string = StringScalar.type()
    private fun typename() = CompiledField.Builder("__typename", string.notNull()).build()
    private fun on(type: String, selections: List<CompiledSelection>) =
        CompiledFragment.Builder(type, listOf(type)).selections(selections).build()
    private fun reason() = listOf(CompiledField.Builder("reason", string).build())

    private val profileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("guid", string.notNull()).build(),
        CompiledField.Builder("userId", string.notNull()).build(),
        CompiledField.Builder("name", string).build(),
        CompiledField.Builder("isAccountOwner", Scalars.type).build(),
        CompiledField.Builder("isKids", Scalars.type).build(),
        CompiledField.Builder("isPinLocked", Scalars.type).build(),
        CompiledField.Builder("primaryLanguage", string).build(),
        CompiledField.Builder("avatar", Image.type())
            .arguments(listOf(CompiledArgument("dimension", CompiledVariable("avatarDimension"))))
            .selections(listOf(CompiledField.Builder("url", string).build())).build(),
        CompiledField.Builder("publicIdentity", PublicIdentity.type()).selections(listOf(
            CompiledField.Builder("handle", Platform.PlatformImpl.type)
                .selections(listOf(CompiledField.Builder("fullHandle", string).build())).build()
        )).build(),
        CompiledField.Builder("publicIdentityConfiguration", AppView.type).selections(listOf(
            typename(),
            on("UPIConfiguration", listOf(CompiledField.Builder("handleConfiguration", getId.type).selections(listOf(
                typename(),
                on("UPIHandleConfiguration", listOf(
                    CompiledField.Builder("handleMinLength", IntScalar.type).build(),
                    CompiledField.Builder("handleMaxLength", IntScalar.type).build(),
                    CompiledField.Builder("handlePattern", string).build(),
                    CompiledField.Builder("isHandleRequired", Scalars.type.notNull()).build()
                )),
                on("FeatureConfigurationUnavailable", reason())
            )).build())),
            on("FeatureUnavailable", reason())
        )).build()
    )

    internal val accountFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("ownerGuid", string.notNull()).build(),
        CompiledField.Builder("profiles", ProfileType.type.notNull().list().notNull())
            .selections(listOf(typename(), on("Profile", profileFields))).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSSOLogin", Platform.type)
            .arguments(listOf(CompiledArgument("ssoToken", CompiledVariable("ssoToken"))))
            .selections(listOf(
                typename(),
                on("NGPSSOLoginSuccess", listOf(CompiledField.Builder("account", AccountType.type.notNull())
                    .selections(listOf(typename(), on("Account", accountFields))).build())),
                on("NGPSSOLoginFailure", listOf(
                    CompiledField.Builder("cause", Logger.State.type.notNull()).build(),
                    CompiledField.Builder("localizedString", LocalizedString.type()).selections(listOf(
                        CompiledField.Builder("value", string)
                            .arguments(listOf(CompiledArgument("locale", CompiledVariable("locale")))).build()
                    )).build()
                ))
            )).build()
    )

    fun NetworkError(): List<CompiledSelection> = rootSelections
}
