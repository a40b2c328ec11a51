/*
 * Builds the compiled selection tree for checking whether a handle is available. The root field
 * takes the handle variable and branches by type: UPIHandleAvailable holds a localized
 * description, and UPIHandleUnavailableError holds an alert whose AlertDialog fragment lists
 * title, message, errorCode and two actions. The helpers localized and action build a fresh field
 * node on each call, so the same shape repeats under different names. values returns the shared
 * root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.AlertDialogType
import com.netflix.nfgsdk.internal.graphql.data.b.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.UpiHandleAvailabilityOutcome

/** Compiled selections of the upiHandleAvailability query, the shape that d/start reads. */
object logD {
    /**
     * Must stay above alertFields and rootSelections, which call localized and so read this
     * property while the object initializes.
     */
    private val typename = CompiledField.Builder("__typename", StringScalar.type().notNull()).build()

    /** A LocalizedString with the localizedStringFields fragment. */
    private fun localized(name: String) = CompiledField.Builder(name, LocalizedString.type()).selections(listOf(
        typename,
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(listOf(
            typename, CompiledField.Builder("value", StringScalar.type()).build(),
        )).build(),
    )).build()

    /**
     * Builds an action field that holds only a localized label; it is used for dismissAction and
     * secondaryAction.
     */
    private fun action(name: String) = CompiledField.Builder(name, AlertDialogType.type).selections(listOf(localized("label"))).build()

    private val alertFields: List<CompiledSelection> = listOf(
        localized("title"), localized("message"), CompiledField.Builder("errorCode", StringScalar.type()).build(),
        action("dismissAction"), action("secondaryAction"),
    )

    /**
     * Each fragment names its one type as both the condition and the only possible type, so a
     * typename of UPIHandleAvailable matches the first fragment and not the second.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("upiHandleAvailability", UpiHandleAvailabilityOutcome.type())
            .arguments(listOf(CompiledArgument("handle", CompiledVariable("handle"))))
            .selections(listOf(
                typename,
                CompiledFragment.Builder("UPIHandleAvailable", listOf("UPIHandleAvailable"))
                    .selections(listOf(localized("localizedDescription"))).build(),
                CompiledFragment.Builder("UPIHandleUnavailableError", listOf("UPIHandleUnavailableError"))
                    .selections(listOf(CompiledField.Builder("alert", AlertDialogType.type).selections(listOf(
                        typename,
                        CompiledFragment.Builder("AlertDialog", listOf("AlertDialog")).selections(alertFields).build(),
                    )).build())).build(),
            )).build()
    )

    fun values(): List<CompiledSelection> = rootSelections
}
