package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.a.c.JSONException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.Mutation as MutationType
import com.netflix.nfgsdk.internal.graphql.data.c.DeleteSlotSelections
import com.netflix.nfgsdk.internal.graphql.data.d.SlotSnapshotAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.RequestAdapters

class ResourceLocationType(
    val slotName: String,
    val snapShotId: String?,
) : Mutation<ResourceLocationType.Data> {
    override fun adapter(): Adapter<Data> = RequestAdapters.DataAdapter.obj()

    override fun document(): String = "mutation NgpProgressDeleteSlot(\$slotName: ID!, \$snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_DeleteSlotSuccess { slotClientId lastSnapshotId } } }  fragment snapshot on NGPProgress_Snapshot { id directDownload { base64Data } }"

    override fun id(): String = ""

    override fun name(): String = "NgpProgressDeleteSlot"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = decodeChars((ViewConfiguration.getPressedStateDuration() shr 16), TextUtils.indexOf("", '0', 0) + 5, Color.argb(0, 0, 0, 0).toChar()).intern(),
        type = MutationType.type(),
    ).selections(DeleteSlotSelections.rootSelections()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = SlotSnapshotAdapter.toJson(writer, customScalarAdapters, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceLocationType) return false

        if (slotName != other.slotName) return false
        if (snapShotId != other.snapShotId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slotName.hashCode()
        result = 31 * result + (snapShotId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NgpProgressDeleteSlotMutation(slotName=$slotName, snapShotId=$snapShotId)"
    }

    class Data(
        val deleteSlot: DeleteSlot?,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (deleteSlot != other.deleteSlot) return false

            return true
        }

        override fun hashCode(): Int {
            return deleteSlot?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpProgress_deleteSlot=$deleteSlot)"
        }
    }

    class DeleteSlot(
        val __typename: String,
        val onSlotConflictError: SlotConflictError?,
        val onDeleteSlotSuccess: DeleteSlotSuccess?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteSlot) return false

            if (__typename != other.__typename) return false
            if (onSlotConflictError != other.onSlotConflictError) return false
            if (onDeleteSlotSuccess != other.onDeleteSlotSuccess) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onSlotConflictError?.hashCode() ?: 0)
            result = 31 * result + (onDeleteSlotSuccess?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpProgress_deleteSlot(__typename=$__typename, onNGPProgress_SlotConflictError=$onSlotConflictError, onNGPProgress_DeleteSlotSuccess=$onDeleteSlotSuccess)"
        }
    }

    class SlotConflictError(
        val currentSnapshot: CurrentSnapshot?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SlotConflictError) return false

            if (currentSnapshot != other.currentSnapshot) return false

            return true
        }

        override fun hashCode(): Int {
            return currentSnapshot?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"
        }
    }

    class CurrentSnapshot(
        val __typename: String,
        val snapshot: com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentSnapshot) return false

            if (__typename != other.__typename) return false
            if (snapshot != other.snapshot) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + snapshot.hashCode()
            return result
        }

        override fun toString(): String {
            return "CurrentSnapshot(__typename=$__typename, snapshot=$snapshot)"
        }
    }

    class DeleteSlotSuccess(
        val slotClientId: String,
        val lastSnapshotId: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteSlotSuccess) return false

            if (slotClientId != other.slotClientId) return false
            if (lastSnapshotId != other.lastSnapshotId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = slotClientId.hashCode()
            result = 31 * result + lastSnapshotId.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPProgress_DeleteSlotSuccess(slotClientId=$slotClientId, lastSnapshotId=$lastSnapshotId)"
        }
    }
        private companion object {
            private var keyChars: CharArray = CharArray(0)
            private var keySeed: Long = -5896010063817636846

            // Decodes an obfuscated string literal from the key table.
            @JvmStatic
            private fun decodeChars(
                key: Int,
                size: Int,
                seed: Char,
            ): String {
                synchronized(JSONException.NetworkError) {
                    val chars =
                        CharArray(size) { index ->
                            val keyCode: Int =
                                (
                                    keyChars[key + index].code xor
                                        (
                                            index *
                                                keySeed
                                        ).toInt() xor
                                        (seed.code)
                                )
                            keyCode.toChar()
                        }
                    return String(chars)
                }
            }
        }
}
