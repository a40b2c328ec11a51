package com.netflix.nfgsdk.internal.zenvadex

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.android.app.Status
import app.agent.AgentCallback as InitializationListener
import com.netflix.mediaclient.Log as Logger
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.NoConnectionError as NetflixSdk
import com.netflix.nfgsdk.internal.zenvadex.c.JSONException as ResolveConflictAction
import com.netflix.nfgsdk.internal.zenvadex.c.NetworkError as GetSlotIdsAction
import com.netflix.nfgsdk.internal.zenvadex.c.Request as SaveSlotAction
import com.netflix.nfgsdk.internal.zenvadex.c.valueOf as DeleteSlotAction
import com.netflix.nfgsdk.internal.zenvadex.c.values as ReadSlotAction
import com.netflix.nfgsdk.internal.zenvadex.d.ZenvaDexLogger as ZenvaDexCl
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore as ZenvaDexDb
import java.io.UnsupportedEncodingException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The internal implementation of a zenvadex client
 */
class AuthFailureError(
        private val zenvaDexCl: ZenvaDexCl,
        private val netflixSdk: NetflixSdk
) : CloudSave {

    /**
     * SupervisorJob keeps one failed slot operation from cancelling the scope, so later calls can
     * still launch here.
     */
    var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val zenvaDexDb: ZenvaDexDb =
            ZenvaDexDb(netflixSdk.valueOf().context)
    var userAgent: UserAgent? = null

    init {
        // userAgent stays null until initialization succeeds, so every call before then reports
        // ERROR_PLATFORM_NOT_INITIALIZED. If initialization fails, userAgent is never set.
        netflixSdk.AuthFailureError().addListener(object : InitializationListener {
            override fun onUserAgent(agent: UserAgent) {
                userAgent = agent
                zenvaDexDb.openDatabase()
                Logger.logDebug(TAG, "onInitialized")
                addUserStatusListener()
            }

            override fun onStatus(status: Status) {
                Logger.logError(TAG, "onInitializationFailed $status")
            }
        })
    }

    /**
     * Registers a listener on the user agent for user status changes
     */
    private fun addUserStatusListener() {
        userAgent!!.addListener(object : UserStatusListener {
            override fun onLogout(reason: UserAgent.LogoutReason?) {
                // The store work for sign-out runs on the IO scope rather than on the listener's
                // thread.
                scope.launch {
                    zenvaDexDb.clearAll()
                }
            }
        })
    }

    /**
     * checks if CloudSave is Ready to use.
     * @return OK if callback can be invoked, error message otherwise.
     */
    private fun checkReady(): CloudSaveStatus {
        // The platform check must come first because the profile check below dereferences
        // userAgent.
        if (userAgent == null) {
            return CloudSaveStatus.ERROR_PLATFORM_NOT_INITIALIZED
        }

        if (userAgent!!.currentProfileGuid == null) {
            return CloudSaveStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }

        return CloudSaveStatus.OK
    }

    /**
     * Logs the result and delivers it to the callback on the main thread
     */
    private fun reportDelete(callback: CloudSave.DeleteSlotCallback, slotId: String, status: CloudSaveStatus) {
        zenvaDexCl.logClWriteResponse(ZenvaDexWriteType.deleteSlot, slotId, status.name)
        // Each report opens its own MainScope so the callback always runs on the main thread,
        // whichever thread hit the failure.
        MainScope().launch {
            val result = CloudSave.DeleteSlotResult()
            result.status = status
            callback.onResult(result)
        }
    }

    private fun reportGetIds(callback: CloudSave.GetSlotIdsCallback, status: CloudSaveStatus, slotIds: List<String>){
        zenvaDexCl.logClReadResponse(ZenvaDexReadType.getIds, null, status.name)
        MainScope().launch{
            val result = CloudSave.GetSlotIdsResult()
            result.status = status
            result.slotIds = slotIds
            callback.onResult(result)
        }
    }

    private fun reportRead(callback: CloudSave.ReadSlotCallback, slotId: String, status: CloudSaveStatus){
        zenvaDexCl.logClReadResponse(ZenvaDexReadType.readId, slotId, status.name)
        MainScope().launch {
            val result = CloudSave.ReadSlotResult()
            result.status = status
            // Failed reads still carry an ExtendedSlotInfo built from null, never a null slotInfo.
            result.slotInfo = ExtendedSlotInfo(null)
            callback.onResult(result)
        }
    }

    private fun reportSave(callback: CloudSave.SaveSlotCallback, slotId: String, status: CloudSaveStatus) {
        zenvaDexCl.logClWriteResponse(ZenvaDexWriteType.saveSlot, slotId, status.name)
        MainScope().launch {
            val result = CloudSave.SaveSlotResult()
            result.status = status
            callback.onResult(result)
        }
    }

    private fun reportResolveConflict(callback: CloudSave.ResolveConflictCallback, resolutionStrategy:CloudSaveResolution, slotId: String, status: CloudSaveStatus) {
        zenvaDexCl.logClResolveResponse(resolutionStrategy, slotId, status.name)
        MainScope().launch {
            val result = CloudSave.ResolveConflictResult()
            result.status = status
            callback.onResult(result)
        }
    }

    override fun deleteSlot(slotId: String, callback: CloudSave.DeleteSlotCallback){
        val status = checkReady()
        if (status != CloudSaveStatus.OK){
            reportDelete(callback, slotId, status)
            return
        }
        // The profile is captured before launching so checkProfile can later tell whether the user
        // switched profiles while the action ran.
        val profileGuid = userAgent!!.currentProfileGuid!!
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logFailure("deleteSlot", throwable)
            // A throw from the launched block reaches this handler, and the callback still gets a
            // result. That result is ERROR_UNKNOWN, or ERROR_INTERRUPTED_BY_PROFILE_SWITCH if the
            // profile changed meanwhile.
            reportDelete(callback, slotId, checkProfile(profileGuid, CloudSaveStatus.ERROR_UNKNOWN))
        }

        scope.launch(exceptionHandler)  {
            // The request is recorded before the action runs; the matching report call records the
            // outcome status.
            zenvaDexCl.logClWriteRequest(ZenvaDexWriteType.deleteSlot, slotId)
            DeleteSlotAction(profileGuid, callback, slotId, userAgent!!, netflixSdk,
                    zenvaDexDb, zenvaDexCl).AuthFailureError()
        }
    }

    override fun getSlotIds(callback: CloudSave.GetSlotIdsCallback) {
        val status = checkReady()
        if (status != CloudSaveStatus.OK){
            // Failures hand back an empty list rather than null, so callers can iterate the ids
            // unconditionally.
            reportGetIds(callback, status, emptyList())
            return
        }

        val profileGuid = userAgent!!.currentProfileGuid!!
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logFailure("getSlotIds", throwable)
            reportGetIds(callback, checkProfile(profileGuid, CloudSaveStatus.ERROR_UNKNOWN), emptyList())
        }

        scope.launch(exceptionHandler) {
            zenvaDexCl.logClReadRequest(ZenvaDexReadType.getIds)
            GetSlotIdsAction(profileGuid, callback, userAgent!!, netflixSdk,
                    zenvaDexDb, zenvaDexCl).values()
        }
    }

    override fun readSlot(slotId: String, callback: CloudSave.ReadSlotCallback) {
        val status = checkReady()

        if (status != CloudSaveStatus.OK){
            reportRead(callback, slotId, status)
            return
        }

        val profileGuid = userAgent!!.currentProfileGuid!!
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logFailure("readSlot", throwable)
            reportRead(callback, slotId, checkProfile(profileGuid, CloudSaveStatus.ERROR_UNKNOWN))
        }

        scope.launch(exceptionHandler) {
            zenvaDexCl.logClReadRequest(ZenvaDexReadType.readId, slotId)
            ReadSlotAction(profileGuid, callback, slotId, userAgent!!, netflixSdk,
                    zenvaDexDb, zenvaDexCl).JSONException()
        }
    }

    override fun resolveConflict(slotId: String, resolutionStrategy: CloudSaveResolution, callback: CloudSave.ResolveConflictCallback) {
        val status = checkReady()

        if(status != CloudSaveStatus.OK){
            reportResolveConflict(callback, resolutionStrategy, slotId, status)
            return
        }
        val profileGuid = userAgent!!.currentProfileGuid!!
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logFailure("resolveConflict", throwable)
            reportResolveConflict(callback, resolutionStrategy, slotId,
                    checkProfile(profileGuid, CloudSaveStatus.ERROR_UNKNOWN))
        }

        scope.launch(exceptionHandler) {
            zenvaDexCl.logClResolveRequest(resolutionStrategy, slotId)
            ResolveConflictAction(profileGuid, slotId, userAgent!!, netflixSdk,
                    zenvaDexDb, resolutionStrategy, callback, zenvaDexCl).JSONException()
        }
    }

    override fun saveSlot(slotId: String, slotInfo: SlotInfo, callback: CloudSave.SaveSlotCallback) {
        val status = checkReady()

        if (status != CloudSaveStatus.OK){
            reportSave(callback, slotId, status)
            return
        }

        val profileGuid = userAgent!!.currentProfileGuid!!
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logFailure("saveSlot", throwable)
            reportSave(callback, slotId, checkProfile(profileGuid, CloudSaveStatus.ERROR_UNKNOWN))
        }

        scope.launch(exceptionHandler)  {
            // The request record for a save includes the slot's data bytes, taken before the
            // action starts.
            zenvaDexCl.logClWriteRequest(ZenvaDexWriteType.saveSlot, slotId, slotInfo.getDataBytes())
            SaveSlotAction(profileGuid, slotId, userAgent!!, netflixSdk, zenvaDexDb,
                    slotInfo, callback, zenvaDexCl).values()
        }
    }

    /**
     * Support function for let scope functions, if profile has changed, will return interupted status, otherwise, it will passthrough given status
     */
    private fun checkProfile(profileId: String, status: CloudSaveStatus): CloudSaveStatus {
        return when(profileId){
            // If the current profile is now null, for example after sign-out, it never equals the
            // captured id, so the result becomes ERROR_INTERRUPTED_BY_PROFILE_SWITCH.
            userAgent!!.currentProfileGuid -> status
            else -> CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
        }
    }

    /**
     * Support function for exception handling from coroutines
     */
    @Throws(UnsupportedEncodingException::class)
    private fun logFailure(tag: String, throwable: Throwable) {
        // A cancellation with exactly the message "user signed out" is not logged as a handled
        // exception. The caller's callback is still invoked with a status.
        val userSignedOut = throwable is CancellationException && throwable.message == "user signed out"
        if(!userSignedOut)
            netflixSdk.logHandledException(ZenvaDexException(tag, throwable))
    }

    companion object {
        private const val TAG = "nf_zenvadex"
    }
}
