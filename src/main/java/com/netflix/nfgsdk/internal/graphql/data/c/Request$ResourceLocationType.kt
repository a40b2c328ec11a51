/*
 * Defines the selection tree for the login mutation, which passes the credentials and
 * recaptchaResult variables and branches on the outcome's __typename. A LoginSuccess carries the
 * account, with the same fields the SSO login reads, taken from TimeoutError.accountFields. A
 * LoginFailure carries only a non-null cause.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError as AccountType
import com.netflix.nfgsdk.internal.graphql.data.b.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.b.LoginOutcome
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar

/**
 * Compiled selections of the NgpLogin mutation (its accountFields are the SSO login's), the shape
 * that d/logV reads.
 */
object `Request$ResourceLocationType` {
    /**
     * This is a function rather than a shared val, so each call builds a new __typename field.
     */
    private fun typename() = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()
    private fun on(type: String, selections: List<CompiledSelection>) =
        CompiledFragment.Builder(type, listOf(type)).selections(selections).build()

    /**
     * Through TimeoutError.accountFields, the profile avatar reads the avatarDimension variable.
     * This mutation therefore draws on that variable as well as the two arguments listed here.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLogin", LoginOutcome.type())
            .arguments(listOf(
                CompiledArgument("credentials", CompiledVariable("credentials")),
                CompiledArgument("recaptchaResult", CompiledVariable("recaptchaResult"))
            ))
            .selections(listOf(
                typename(),
                on("LoginSuccess", listOf(CompiledField.Builder("account", AccountType.type.notNull())
                    .selections(listOf(typename(), on("Account", TimeoutError.accountFields))).build())),
                on("LoginFailure", listOf(
                    CompiledField.Builder("cause", LoginFailureCause.type().notNull()).build(),
                    typename()
                ))
            )).build()
    )

    fun values(): List<CompiledSelection> = rootSelections
}
