package com.netflix.nfgsdk.internal.zenvadex.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ConflictResolution
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.android.api.netflixsdk.NetflixSdk
import com.netflix.nfgsdk.internal.zenvadex.ZenvaDexException
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import java.io.UnsupportedEncodingException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import net.sqlcipher.database.SQLiteFullException
import com.netflix.mediaclient.Log as Logger
import com.netflix.mediaclient.util.NetworkUtil as NetworkUtils
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore as SlotStore
import com.netflix.nfgsdk.internal.zenvadex.db.SlotOrigin as SlotType
import com.netflix.nfgsdk.internal.zenvadex.db.SlotTuple
import com.netflix.nfgsdk.internal.zenvadex.e.MutateSlotResponse as ZenvaDexResponse

class ServerError {

    companion object {

        /**
         * Hook that forces the network to be reported as unavailable. Always false here.
         */
        @JvmStatic
        fun forceNetworkUnavailable(): Boolean {
            return false
        }

        fun isNetworkUnavailable(context: Context): Boolean {
            // Reports unavailable when forced or when NetworkUtils.isNetworkAvailable returns false.
            return if (forceNetworkUnavailable()) true else !NetworkUtils.isNetworkAvailable(context)
        }

        fun encodeBase64(bs: ByteArray?): String? {
            return bs?.let { Base64.getEncoder().encodeToString(it) }
        }

        suspend fun callStore(key: String, slotStore: SlotStore) {
            slotStore.cleanupSlots(key)
        }

        fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }

        fun isNetworkError(response: CloudSaveStatus): Boolean {
            return response == CloudSaveStatus.ERROR_NETWORK
        }

        fun checksum(base64Input: String): String {
            val checksum = CRC32()
            // The CRC covers the UTF-8 bytes of the Base64 text, not the decoded data. The result
            // is an unsigned 32-bit value written in decimal, from 0 to 4294967295.
            checksum.update(base64Input.toByteArray(Charsets.UTF_8))
            return checksum.value.toString()
        }

        fun createErrorResponse(slotId: String, requestUuid: String, status: CloudSaveStatus, errorMsg: String = ""): ZenvaDexResponse {
            // Slot data fields are left null; errorMsg defaults to empty.
            return ZenvaDexResponse(status, slotId, null, null, errorMsg, requestUuid)
        }

        fun asConflictSlot(callerGuid: String, reqSlot: Slot): Slot {
            // The copy keeps the request's two leading fields, takes the caller's guid and
            // CONFLICT type, and sets the last two fields to null.
            return Slot(callerGuid, reqSlot.slotId, reqSlot.content, SlotType.CONFLICT.ordinal, null, null)
        }

        fun toConflictResolution(slotTuple: SlotTuple): ConflictResolution {
            val conflictResolution = ConflictResolution()
            // Both local and remote slots must be present; the !! on either side throws
            // NullPointerException otherwise.
            conflictResolution.local = ExtendedSlotInfo(slotTuple.local!!.content)
            conflictResolution.remote = ExtendedSlotInfo(slotTuple.remote!!.content)
            return conflictResolution
        }

        fun slotToBase64(slotInfo: SlotInfo): String? {
            return if (slotInfo is ExtendedSlotInfo) {
                // ExtendedSlotInfo already holds Base64 text, which is reused without re-encoding.
                // Other slots encode dataBytes, and null bytes give null.
                slotInfo.base64String
            } else encodeBase64(slotInfo.dataBytes)
        }

        fun toZenvaDexStatus(exception: Throwable): CloudSaveStatus {
            // Only a full database maps to ERROR_IO; every other throwable is reported as a
            // network error.
            return if (exception is SQLiteFullException) CloudSaveStatus.ERROR_IO else CloudSaveStatus.ERROR_NETWORK
        }

        suspend fun loadSlotTuple(slotId: String, callerGuid: String, slotStore: SlotStore): SlotTuple {
            val conflictSlot = slotStore.findSlot(callerGuid, slotId, SlotType.CONFLICT.ordinal)
            // A stored conflict slot takes the place of the local slot; the local slot is read
            // only when no conflict slot exists for this caller.
            val localSlot = conflictSlot ?: slotStore.findSlot(callerGuid, slotId, SlotType.LOCAL.ordinal)
            val remoteSlot = slotStore.findSlot(callerGuid, slotId, SlotType.REMOTE.ordinal)
            return SlotTuple(localSlot, remoteSlot)
        }

        fun fromRemoteResponse(callerGuid: String, response: ZenvaDexResponse): Slot {
            return Slot(
                callerGuid,
                response.slotId,
                response.base64String,
                SlotType.REMOTE.ordinal,
                response.currentSnapshotId,
                null
            )
        }

        /**
         * If the I/O operation was initiated for a different profile, we respond with the
         * appropriate error even if the I/O operation was successful.
         */
        fun resolveStatus(status: CloudSaveStatus, data: String?, callerGuid: String, activeGuid: String?): CloudSaveStatus {
            var status = status
            // Profile mismatch is checked first, so it overrides any status, success included, and
            // also overrides the missing-data case.
            if (callerGuid != activeGuid) {
                status = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            } else if (data == null) {
                status = CloudSaveStatus.ERROR_UNKNOWN
            }
            return status
        }

        @Throws(UnsupportedEncodingException::class)
        fun logAndReport(tag: String, netflixSdk: NetflixSdk, exception: Throwable) {
            Logger.logError(tag, exception.toString())
            netflixSdk.logHandledException(ZenvaDexException(tag, exception))
        }

        fun logSlotTuples(tag: String, status: CloudSaveStatus, slotTuple: SlotTuple) {
            Logger.logDebugFormat(
                tag,
                "slotTuple(local)  status: %s, data: %s",
                status.name,
                if (slotTuple.local != null && slotTuple.local!!.content != null) slotTuple.local!!.content!!.substring(
                    0,
                    Math.min(slotTuple.local!!.content!!.length, 10)
                ) else null
            )
            Logger.logDebugFormat(
                tag,
                "slotTuple(remote) status: %s, data: %s",
                status.name,
                if (slotTuple.remote != null && slotTuple.remote!!.content != null) slotTuple.remote!!.content!!.substring(
                    0,
                    Math.min(slotTuple.remote!!.content!!.length, 10)
                ) else null
            )
        }
    }
}
