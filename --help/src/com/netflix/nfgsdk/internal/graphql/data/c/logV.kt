package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressFetchSlotOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressSnapshotType
import com.netflix.nfgsdk.internal.graphql.data.b.Request
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar

/** Compiled selections of the NgpProgressReadSlot query, the shape that d/ProgressAdapters reads. */
object logV {
    private val currentSnapshotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalar.type().notNull()).build(),
        CompiledFragment.Builder("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot"))
            .selections(com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.valueOf()).build()
    )

    private val slotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("slotClientId", Request.ResourceLocationType.type.notNull()).build(),
        CompiledField.Builder("currentSnapshot", NGPProgressSnapshotType.type.notNull())
            .selections(currentSnapshotSelections).build()
    )

    private val outcomeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalar.type().notNull()).build(),
        CompiledFragment.Builder("NGPProgress_Slot", listOf("NGPProgress_Slot")).selections(slotSelections).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpProgress_slot", NGPProgressFetchSlotOutcomeType.type)
            .arguments(listOf(CompiledArgument("slotClientId", CompiledVariable("slotName"))))
            .selections(outcomeSelections).build()
    )

    fun JSONException(): List<CompiledSelection> = rootSelections
}
