package app.alrenex

import app.graphql.profile.FetchParams
import app.zenvadex.SlotConstants
import app.zenvadex.SlotPair
import app.zenvadex.ZenvaDexStore
import cloud.telvonor.RequestStatus
import android.database.sqlite.SQLiteFullException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.zenvadex.ZenvaDexException
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import java.util.zip.CRC32

// The sync's names for the shared checks that need the slot store and the backend's results.

/** Whether a request failed before the backend answered (the slots then stay as stored here). */
fun ZenvaDexChecks.check(status: RequestStatus): Boolean = status.code == ErrorCodes.Common.NETWORK
fun ZenvaDexChecks.isSupportedType(status: RequestStatus) = check(status)
fun ZenvaDexChecks.isSyncType(status: RequestStatus) = check(status)
fun ZenvaDexChecks.needsCheck(status: RequestStatus) = check(status)

/** Debug log of the profile's stored slots, before and after each sync step. */
suspend fun ZenvaDexChecks.prepare(profileGuid: String, store: ZenvaDexStore) = store.logSlots(profileGuid)
suspend fun ZenvaDexChecks.refreshSlots(profileGuid: String, store: ZenvaDexStore) = prepare(profileGuid, store)
suspend fun ZenvaDexChecks.finishSave(profileGuid: String, store: ZenvaDexStore) = prepare(profileGuid, store)
suspend fun ZenvaDexChecks.clearCounters(profileGuid: String, store: ZenvaDexStore) = prepare(profileGuid, store)

/** The backend's copy of a slot as the fetchers give it: slot id, data, snapshot id. */
fun ZenvaDexChecks.buildSlot(profileGuid: String, params: FetchParams): Slot =
    Slot(profileGuid, params.token, params.region, SlotConstants.SYNCED.ordinal, params.locale, null, null)
fun ZenvaDexChecks.pickSlot(profileGuid: String, params: FetchParams) = buildSlot(profileGuid, params)

/** The local copy of [slot] kept as the conflicting side (no snapshot, no request). */
fun ZenvaDexChecks.copySlot(profileGuid: String, slot: Slot): Slot =
    Slot(profileGuid, slot.slotId, slot.content, SlotConstants.CONFLICT.ordinal, null, null)
fun ZenvaDexChecks.updateSlot(profileGuid: String, slot: Slot) = copySlot(profileGuid, slot)

/** A local slot waiting to go up; null [content] marks a delete. */
fun ZenvaDexChecks.createSlot(
    profileGuid: String, slotId: String, requestUuid: String, updatedAt: String?, content: String?, lastSnapshotId: String?,
): Slot = Slot(profileGuid, slotId, content, SlotConstants.LOCAL_ONLY.ordinal, lastSnapshotId, requestUuid, updatedAt)
fun ZenvaDexChecks.find(
    profileGuid: String, slotId: String, requestUuid: String, updatedAt: String?, content: String?, lastSnapshotId: String?,
) = createSlot(profileGuid, slotId, requestUuid, updatedAt, content, lastSnapshotId)

/** The slot's local side (in conflict or changed here) and its backend side. */
suspend fun ZenvaDexChecks.loadSlots(profileGuid: String, slotId: String, store: ZenvaDexStore): SlotPair = SlotPair(
    store.findSlotByVersion(profileGuid, slotId, SlotConstants.CONFLICT.ordinal) ?: store.deleteSlotsIn(profileGuid, slotId, SlotConstants.codes),
    store.findSlotByVersion(profileGuid, slotId, SlotConstants.SYNCED.ordinal),
)
suspend fun ZenvaDexChecks.loadSlotPair(profileGuid: String, slotId: String, store: ZenvaDexStore) = loadSlots(profileGuid, slotId, store)
suspend fun ZenvaDexChecks.findPair(profileGuid: String, slotId: String, store: ZenvaDexStore) = loadSlots(profileGuid, slotId, store)

/** The conflict the game sees: the backend's blob and the local one. */
fun ZenvaDexChecks.conflictOf(pair: SlotPair): Conflict =
    Conflict(Base64BlobContainer(pair.second?.blob, pair.second?.checksum), Base64BlobContainer(pair.first?.blob, pair.first?.checksum))
fun ZenvaDexChecks.conflict(pair: SlotPair) = conflictOf(pair)

fun ZenvaDexChecks.logRequest(tag: String, profileGuid: String, slotId: String, requestId: String?, status: RequestStatus, pair: SlotPair) =
    Log.logDebug(tag, "$profileGuid $slotId $requestId $status $pair")
fun ZenvaDexChecks.logWrite(tag: String, profileGuid: String, slotId: String, requestId: String?, status: RequestStatus, pair: SlotPair) =
    logRequest(tag, profileGuid, slotId, requestId, status, pair)
fun ZenvaDexChecks.logSlot(tag: String, profileGuid: String, slotId: String, requestId: String?, status: RequestStatus, pair: SlotPair) =
    logRequest(tag, profileGuid, slotId, requestId, status, pair)

/** The status of a request that threw [e]: a full database is an internal error, anything else a failed request. */
fun ZenvaDexChecks.classify(e: Throwable): RequestStatus =
    if (e is SQLiteFullException) RequestStatus.ERROR_UNKNOWN else RequestStatus.REQUEST_FAILED
fun ZenvaDexChecks.status(e: Throwable) = classify(e)

/** Logs a failed request as an error event of the cloud save. */
fun ZenvaDexChecks.logFailure(message: String?, status: RequestStatus, sessionId: String?, e: Throwable) {
    Log.logError(LoadSlotContinuation.decodeString(""), "$message $status")
    val details = ErrorDetails(status.name, status.code.toString(), null, Log.getStackTraceText(ZenvaDexException(message ?: status.name, e)), null)
    Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.zenvaDex, details, sessionId))
}
fun ZenvaDexChecks.report(message: String?, status: RequestStatus, sessionId: String?, e: Throwable) = logFailure(message, status, sessionId, e)

/** The result's error text. */
val FetchParams.description: String? get() = scope

// The store's names for writing, dropping and finding slots.
suspend fun ZenvaDexStore.storeSlot(slot: Slot) = saveSlot(slot)
suspend fun ZenvaDexStore.writeSlot(slot: Slot) = saveSlot(slot)
/** Drops the slot's row of request [requestUuid]. */
suspend fun ZenvaDexStore.updateSlotField(profileGuid: String, slotId: String, requestUuid: String) = updateSlot(profileGuid, slotId, requestUuid)
suspend fun ZenvaDexStore.refreshSlots(profileGuid: String, slotId: String) = saveSlot(profileGuid, slotId)
suspend fun ZenvaDexStore.findSlot(profileGuid: String, slotId: String, state: Int) = findSlotByVersion(profileGuid, slotId, state)
suspend fun ZenvaDexStore.deleteSlotsIn(profileGuid: String, slotId: String, states: List<Int>): Slot? =
    deleteSlots(profileGuid, slotId, states).firstOrNull()
/** The snapshot id of the backend's copy, the base of the next change. */
suspend fun ZenvaDexStore.logSlots(profileGuid: String, slotId: String): String? = findSlot(profileGuid, slotId)?.lastSnapshotId

/** The session's name for the checks: once the user agent is there, they log the summary of the stored slots. */
val ZenvaDexChecksHolder.instance: ZenvaDexChecks get() = checks
suspend fun ZenvaDexChecks.runChecks(slotId: String?, store: ZenvaDexStore) = store.summarize(slotId)

// The fetchers' names: the result of a request that the backend did not answer, the status of a throwable, its error
// event, and the checksum sent with a blob (CRC-32 of the UTF-8 bytes of its base64 text, in decimal).
fun ZenvaDexChecks.createParams(accountId: String, sessionId: String, status: RequestStatus, name: String?, value: String?) =
    FetchParams(status, accountId, name, null, value, sessionId, null)
fun RepositoryProvider.createParams(accountId: String, sessionId: String, status: RequestStatus, name: String?, value: String?) =
    errorLogger.createParams(accountId, sessionId, status, name, value)
fun ZenvaDexChecksHolder.createParams(accountId: String, sessionId: String, status: RequestStatus, name: String?, value: String?) =
    checks.createParams(accountId, sessionId, status, name, value)
fun RepositoryProvider.statusFor(e: Throwable) = errorLogger.classify(e)
fun ZenvaDexChecksHolder.statusFor(e: Throwable) = checks.classify(e)
fun RepositoryProvider.logFailure(message: String?, status: RequestStatus, sessionId: String?, e: Throwable) =
    errorLogger.logFailure(message, status, sessionId, e)
fun ZenvaDexChecksHolder.reportError(message: String?, status: RequestStatus, sessionId: String?, e: Throwable) =
    checks.logFailure(message, status, sessionId, e)
fun ZenvaDexChecksHolder.checksum(base64: String): String = CRC32().apply { update(base64.toByteArray(Charsets.UTF_8)) }.value.toString()
