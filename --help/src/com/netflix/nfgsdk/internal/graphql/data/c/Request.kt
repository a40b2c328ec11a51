package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressSlotType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressSnapshotType
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars

/** Compiled selections of the NgpProgressGetSlotIds query, the shape that d/logVDump reads. */
object Request {
    private val snapshotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Scalars.ResourceLocationType.type.notNull()).build()
    )

    private val slotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("slotClientId", Scalars.ResourceLocationType.type.notNull()).build(),
        CompiledField.Builder("currentSnapshot", NGPProgressSnapshotType.type.notNull()).selections(snapshotSelections).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpProgress_slots", NGPProgressSlotType.type.notNull().list().notNull())
            .selections(slotSelections).build()
    )

    fun valueOf(): List<CompiledSelection> = rootSelections
}
