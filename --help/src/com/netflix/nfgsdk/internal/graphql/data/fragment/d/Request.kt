package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.b.Request as Scalars
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar

/**
 * Compiled selections of the snapshot fragment (`id directDownload { base64Data }`), the shape
 * that fragment/SnapshotAdapters reads.
 */
object Request {
    private val directDownloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("base64Data", StringScalar.type().notNull()).build()
    )

    private val snapshotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", Scalars.ResourceLocationType.type.notNull()).build(),
        CompiledField.Builder("directDownload", NetworkError.type).selections(directDownloadSelections).build()
    )

    fun valueOf(): List<CompiledSelection> = snapshotSelections
}
