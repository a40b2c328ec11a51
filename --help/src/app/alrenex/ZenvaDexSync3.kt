package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import app.graphql.profile.FetchParams
import app.graphql.profile.ProfileFetcher
import cloud.telvonor.DeleteBlobResult
import cloud.telvonor.RequestStatus
import zenvadex.events.SessionConfig
import zenvadex.events.logZenvaDexWrite
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot

class ZenvaDexSync3(val gameId: String, val userGuid: String, val userAgent: UserAgent, val context: Context, val repository: ZenvaDexStore, val writer: SessionConfig, val deviceId: String) {

    suspend fun uploadSlot(args: String, slot: Slot): DeleteBlobResult {
        val serviceConfig: String? = repository.findSlot(gameId, userGuid)?.e
        Log.logDebug(args, "${LoadSlotContinuation.decodeString("")}$gameId${LoadSlotContinuation.decodeString("")}${slot.slotId}${LoadSlotContinuation.decodeString("")}$deviceId${LoadSlotContinuation.decodeString("")}$serviceConfig")
        val fetcher = ProfileFetcher(userGuid, serviceConfig, slot.blobVersion!!, userAgent, slot.blobKey, writer)
        val params: FetchParams = fetcher.fetch()
        return applyWriteType(slot, params)
    }

    suspend fun applyWriteType(slot: Slot, params: FetchParams): DeleteBlobResult {
        val slotKey = repository.findSlotKey(gameId, params.token, params.deviceId)
        val hasKey = slotKey != null
        if (RepositoryProvider.errorLogger.needsCheck(params.type)) {
            val result = finishWrite(params.type, params.token)
            return result
        } else {
            val result: DeleteBlobResult
            // Branches follow the declaration order of RequestStatus
            when (params.type.ordinal) {
                0 -> {
                    repository.deleteSlot(gameId, userGuid)
                    repository.saveSlot(gameId, userGuid)
                    result = finishWrite(RequestStatus.SUCCESS, params.token)
                }

                1 -> {
                    val newSlot = RepositoryProvider.errorLogger.buildSlot(gameId, params)
                    repository.removeSlot(newSlot)
                    if (!hasKey) {
                        result = finishWrite(RequestStatus.SLOT_NOT_FOUND, params.token)
                    } else {
                        repository.updateSlotField(gameId, userGuid, params.deviceId)
                        val updatedSlot = RepositoryProvider.errorLogger.updateSlot(gameId, slot)
                        repository.removeSlot(updatedSlot)
                        val slotPair = RepositoryProvider.errorLogger.findPair(gameId, userGuid, repository)
                        result = finishWrite(params.type, userGuid, slotPair)
                    }
                }

                3, 12 -> {
                    if (hasKey) {
                        repository.updateSlotField(gameId, userGuid, params.deviceId)
                    }
                    repository.saveSlot(gameId, userGuid)
                    result = finishWrite(params.type, params.token, scope = params.scope)
                }

                else -> {
                    if (hasKey) {
                        repository.updateSlotField(gameId, userGuid, params.deviceId)
                    }
                    result = finishWrite(params.type, userGuid)
                }
            }
            RepositoryProvider.errorLogger.clearCounters(gameId, repository)
            return result
        }
    }

    fun finishWrite(
        status: RequestStatus,
        userTag: String,
        slotPair: SlotPair? = null,
        scope: String? = null
    ): DeleteBlobResult {
        val resolved = RepositoryProvider.errorLogger.resolve(status, userTag, gameId, userAgent.getCurrentProfileGuid())
        val deviceId = slotPair?.second?.deviceId
        writer.logZenvaDexWrite(ZenvaDexWriteType.deleteSlot, userGuid, deviceId, resolved.name)
        if (slotPair == null) {
            val msg = "${LoadSlotContinuation.decodeString("")}$gameId${LoadSlotContinuation.decodeString("")}$userGuid${LoadSlotContinuation.decodeString("")}${this.deviceId}${LoadSlotContinuation.decodeString("")}${resolved.name}"
            Log.logDebug(LoadSlotContinuation.decodeString(""), msg)
            return DeleteBlobResult(resolved, null, scope)
        } else {
            RepositoryProvider.errorLogger.logWrite(LoadSlotContinuation.decodeString(""), gameId, userGuid, this.deviceId, resolved, slotPair)
            val conflict = RepositoryProvider.errorLogger.conflictOf(slotPair)
            return DeleteBlobResult(resolved, conflict, scope)
        }
    }

    suspend fun markSlot(slot: Slot, flag: Boolean) {
        repository.insertSlot(gameId, userGuid)
        repository.storeSlot(if (flag) slot.copy(state = 1) else slot)
    }

    companion object {
        const val STATE_START = 0
        var guardBits = 9688

        suspend fun runSync(sync: ZenvaDexSync3): DeleteBlobResult {
            val serviceConfig: String? = sync.repository.findSlot(sync.gameId, sync.userGuid)?.e
            val slot = RepositoryProvider.errorLogger.createSlot(sync.gameId, sync.userGuid, sync.deviceId, null, null, serviceConfig)
            val isSupported = RepositoryProvider.errorLogger.isDisabled(sync.context)
            if (isSupported) {
                sync.markSlot(slot, flag = true)
                val result = sync.finishWrite(RequestStatus.SUCCESS, sync.userGuid)
                RepositoryProvider.errorLogger.clearCounters(sync.gameId, sync.repository)
                return result
            } else {
                sync.markSlot(slot, flag = false)
                val result: DeleteBlobResult = sync.uploadSlot(LoadSlotContinuation.decodeString(""), slot)
                return result
            }
        }
    }
}
