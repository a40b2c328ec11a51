package com.netflix.nfgsdk.internal.graphql.data

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.Mutation as MutationType
import com.netflix.nfgsdk.internal.graphql.data.c.logVx
import com.netflix.nfgsdk.internal.graphql.data.d.EventSender
import com.netflix.nfgsdk.internal.graphql.data.d.SaveSlotAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot

class NgpProgressSaveSlotMutation(val slotName: String, val snapShotId: String?, val base64Data: String, val crc: String?): Mutation<NgpProgressSaveSlotMutation.Data> {
    override fun adapter(): Adapter<Data> = SaveSlotAdapters.SaveSlotAdapter.obj()

    /**
     * slotName and base64Data are required (ID!, String!), while snapShotId and crc may be null.
     * The result is a union: a conflict returns the server's current snapshot, and a success
     * returns the saved slot. Both use the snapshot fragment.
     */
    override fun document(): String = "mutation NgpProgressSaveSlot(\$slotName: ID!, \$snapShotId: ID, \$base64Data: String!, \$crc: String) { ngpProgress_saveSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId crc32: \$crc data: { base64Data: \$base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshot } } } } }  fragment snapshot on NGPProgress_Snapshot { id directDownload { base64Data } }"

    /**
     * All four variables take part, matching hashCode, so two mutations with the same variables
     * are equal.
     */
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else if (other !is NgpProgressSaveSlotMutation) {
        false
    } else if (slotName != other.slotName) {
        false
    } else if (snapShotId != other.snapShotId) {
        false
    } else if (base64Data != other.base64Data) {
        false
    } else if (crc != other.crc) {
        false
    } else {
        true
    }

    override fun hashCode(): Int {
        var result = slotName.hashCode()
        // A null snapShotId or crc hashes as 0. Fields are folded with 31 in declaration order.
        result = 31 * result + (snapShotId?.hashCode() ?: 0)
        result = 31 * result + base64Data.hashCode()
        result = 31 * result + (crc?.hashCode() ?: 0)
        return result
    }

    /**
     * Apollo uses this 64-hex-character value as the operation identifier, so it belongs to the
     * exact text of document().
     */
    override fun id(): String = "c3af8ac759c5338645843b718d216c981a6b3a2a90c8d57569d749b6bb21b84b"

    override fun name(): String = "NgpProgressSaveSlot"

    override fun rootField(): CompiledField = CompiledField.Builder(
        decode(KeyEvent.normalizeMetaState(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4, (TextUtils.indexOf("", "") + 12803).toChar()).intern(),
        MutationType.type()
    ).selections(logVx.NetworkError()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EventSender.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The whole base64Data payload is included, so the string grows with the save data.
     */
    override fun toString(): String = "NgpProgressSaveSlotMutation(slotName=$slotName, snapShotId=$snapShotId, base64Data=$base64Data, crc=$crc)"

    data class Data(val ngpProgressSaveSlot: NgpProgress_saveSlot?): Mutation.Data {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is Data) {
            false
        } else if (ngpProgressSaveSlot != other.ngpProgressSaveSlot) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = ngpProgressSaveSlot?.hashCode() ?: 0

        override fun toString(): String = "Data(ngpProgress_saveSlot=$ngpProgressSaveSlot)"
    }

    /**
     * Both inline fragments are nullable; which one is filled depends on __typename.
     */
    data class NgpProgress_saveSlot(val __typename: String, val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?, val onNGPProgress_SaveSlotSuccess: OnNGPProgress_SaveSlotSuccess?) {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is NgpProgress_saveSlot) {
            false
        } else if (__typename != other.__typename) {
            false
        } else if (onNGPProgress_SlotConflictError != other.onNGPProgress_SlotConflictError) {
            false
        } else if (onNGPProgress_SaveSlotSuccess != other.onNGPProgress_SaveSlotSuccess) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = (__typename.hashCode() * 31 + (onNGPProgress_SlotConflictError?.hashCode() ?: 0)) * 31 +
            (onNGPProgress_SaveSlotSuccess?.hashCode() ?: 0)

        override fun toString(): String = "NgpProgress_saveSlot(__typename=$__typename, onNGPProgress_SlotConflictError=$onNGPProgress_SlotConflictError, onNGPProgress_SaveSlotSuccess=$onNGPProgress_SaveSlotSuccess)"
    }

    /**
     * On conflict the snapshot may be absent, while Slot.currentSnapshot is never null.
     */
    data class OnNGPProgress_SlotConflictError(val currentSnapshot: CurrentSnapshot?) {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is OnNGPProgress_SlotConflictError) {
            false
        } else if (currentSnapshot != other.currentSnapshot) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = currentSnapshot?.hashCode() ?: 0

        override fun toString(): String = "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"
    }

    data class CurrentSnapshot(val __typename: String, val snapshot: Snapshot) {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is CurrentSnapshot) {
            false
        } else if (__typename != other.__typename) {
            false
        } else if (snapshot != other.snapshot) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = __typename.hashCode() * 31 + snapshot.hashCode()

        override fun toString(): String = "CurrentSnapshot(__typename=$__typename, snapshot=$snapshot)"
    }

    data class OnNGPProgress_SaveSlotSuccess(val slot: Slot) {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is OnNGPProgress_SaveSlotSuccess) {
            false
        } else if (slot != other.slot) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = slot.hashCode()

        override fun toString(): String = "OnNGPProgress_SaveSlotSuccess(slot=$slot)"
    }

    data class Slot(val slotClientId: String, val currentSnapshot: CurrentSnapshot1) {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is Slot) {
            false
        } else if (slotClientId != other.slotClientId) {
            false
        } else if (currentSnapshot != other.currentSnapshot) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = slotClientId.hashCode() * 31 + currentSnapshot.hashCode()

        override fun toString(): String = "Slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
    }

    /**
     * Same shape as CurrentSnapshot, but the !is check makes the two types never equal to each
     * other.
     */
    data class CurrentSnapshot1(val __typename: String, val snapshot: Snapshot) {
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else if (other !is CurrentSnapshot1) {
            false
        } else if (__typename != other.__typename) {
            false
        } else if (snapshot != other.snapshot) {
            false
        } else {
            true
        }

        override fun hashCode(): Int = __typename.hashCode() * 31 + snapshot.hashCode()

        override fun toString(): String = "CurrentSnapshot1(__typename=$__typename, snapshot=$snapshot)"
    }

    companion object {
        private val encodedChars = charArrayOf('\u3267', '\uca2d', '\uc2e9', '\uda8f')
        private const val decodeKey = -902700115656902577L

        // Decodes an obfuscated string from encodedChars, sharing the lock and index counter of com.a.c.JSONException.
        private fun decode(offset: Int, length: Int, key: Char): String {
            synchronized(com.a.c.JSONException.NetworkError) {
                val chars = CharArray(length)
                // The index counter is shared static state, so it is reset and advanced only while
                // holding the lock. Concurrent decode calls would otherwise interleave indices.
                com.a.c.JSONException.AuthFailureError = 0
                // length must not exceed encodedChars.size - offset, or the array read throws. A
                // length of 0 returns an empty string.
                while (com.a.c.JSONException.AuthFailureError < length) {
                    val index = com.a.c.JSONException.AuthFailureError
                    // Each output char is the encoded char XORed with index * decodeKey and with
                    // key. The Long product may overflow and wrap, and toInt().toChar() keeps only
                    // the low 16 bits. At index 0 the decodeKey term is 0, so only key changes the
                    // first char.
                    chars[index] = (encodedChars[index + offset].code.toLong() xor (index * decodeKey) xor key.code.toLong()).toInt().toChar()
                    com.a.c.JSONException.AuthFailureError++
                }
                return String(chars)
            }
        }
    }
}
