package app.alrenex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.ZenvaDexException
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import app.zenvadex.ZenvaDexStore
import cloud.telvonor.DeleteBlobResult
import cloud.telvonor.DeleteSlotListener
import cloud.telvonor.ListSlotsListener
import cloud.telvonor.ListSlotsResult
import cloud.telvonor.ReadBlobListener
import cloud.telvonor.ReadBlobResult
import cloud.telvonor.RequestStatus
import cloud.telvonor.ResolveConflictListener
import cloud.telvonor.SaveSlotListener
import cloud.telvonor.SyncTask
import cloud.telvonor.WriteBlobResult
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.ZenvaDexEvents
import zenvadex.events.ZenvaDexEvents.logReadEvent
import zenvadex.events.ZenvaDexEvents.logWriteEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ZenvaDexSync(internal val context: Context, internal val reporter: ZenvaDexEventSender) {
    companion object {
        var counter = 1351
        const val STATE_IDLE = 0
        private suspend fun runNonCancellable(function: suspend () -> Unit) {
            withContext(NonCancellable) {
                function()
            }
        }
    }

    internal val timeoutMillis = 20000
    lateinit var userAgent: UserAgent
    lateinit var config: ZenvaDexStore
    private var networkCallback: ZenvaDexNetworkCallback? = null

    private val cancelMessage = StringDecoder.decode("")

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var lastSyncTime = SystemClock.elapsedRealtime()

    fun saveWithResolution(message: String, conflictId: String, resolution: ConflictResolution, config: ZenvaDexStore, responseListener: ResolveConflictListener) {
        scope.launch {
            runNonCancellable {
                Resolve(context, reporter, conflictId, config).saveWithResolution(responseListener, message, resolution, userAgent)
            }
        }
    }

    suspend fun deleteSlot(slot: Slot, config: ZenvaDexStore, responseListener: DeleteSlotListener) {
        reporter.logWriteEvent(ZenvaDexWriteType.deleteSlot, slot.b, null)
        val result: DeleteBlobResult = try {
            val container = ZenvaDexSync3(slot.a, slot.b, userAgent, context, config, reporter, slot.f ?: SlotFactory.defaultVersion())
            withContext(Dispatchers.IO) {
                ZenvaDexSync3.runSync(container)
            }
        } catch (e: Exception) {
            val status = slot.a.checkProfile()
            logError("${StringDecoder.decode("")}${slot.b}${StringDecoder.decode("")}", status, e)

            reporter.sendWriteEvent(ZenvaDexWriteType.deleteSlot, slot.b, null, status.name, null)

            DeleteBlobResult(status)
        }
        runNonCancellable {
            responseListener.onResult(result)
        }
    }

    fun String.checkProfile(): RequestStatus {
        return if (userAgent.currentProfileGuid == this) {
            RequestStatus.REQUEST_FAILED
        } else {
            RequestStatus.PROFILE_MISMATCH
        }
    }

    fun logError(message: String, status: RequestStatus, e: Exception) {
        if (e is CancellationException && e.message == cancelMessage) return

        val errorMessage = "$message${StringDecoder.decode("")}${e}"
        Log.logError(StringDecoder.decode(""), errorMessage)
        e.printStackTrace()

        val errorDetails = ErrorDetails(status.name, status.code.toString(), null, Log.getStackTraceText(ZenvaDexException(e.message ?: status.name, e)), null)
        Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.zenvaDex, errorDetails, reporter.getSessionId()))
    }

    fun initialize(mUserAgent: UserAgent, config: ZenvaDexStore) {
        this.userAgent = mUserAgent
        this.config = config

        if (networkCallback == null) {
            // initialize network callback
            Log.logDebug(StringDecoder.decode(""), "${StringDecoder.decode("")}${userAgent.isUserLoggedIn()}")
            lastSyncTime = SystemClock.elapsedRealtime()
            networkCallback = ZenvaDexNetworkCallback(this, userAgent)
            val networkRequest =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()

            val connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.registerNetworkCallback(
                networkRequest, networkCallback!!
            )
        }
    }

    suspend fun readBlob(profileId: String, messageText: String, eventParams: String?, config: ZenvaDexStore, responseListener: ReadBlobListener) {

        reporter.logReadEvent(ZenvaDexReadType.readId, messageText)

        val getResult: ReadBlobResult = try {
            val result = ZenvaDexRepository(profileId, messageText, userAgent, context, config, reporter, eventParams ?: SlotFactory.defaultVersion())
            withContext(Dispatchers.IO) {
                ZenvaDexRepository.syncSlot(result)
            }
        } catch (e: Exception) {
            // Only entered once counter has been lowered below its initial value
            if (counter <= 1350) {
                while (true) {
                    val current = counter
                    when (current + 104) {
                        118 -> {
                            counter = current * 95
                            break
                        }
                        34 -> while (true) {
                            counter = ((counter xor 0xafd) shr 56) + current
                        }
                        23 -> while (true) {
                            counter = counter % 114 + current
                        }
                    }
                }
            }
            val status = profileId.checkProfile()
            logError("${StringDecoder.decode("")}$messageText${StringDecoder.decode("")}", status, e)

            reporter.sendReadEvent(ZenvaDexReadType.readId, messageText, null, status.name, null)

            ReadBlobResult(BlobContainer(null, null), status)
        }

        runNonCancellable {
            responseListener.onResult(getResult)
        }
    }

    /** Lists the slot ids stored for [profileId] and hands them to [responseListener]. */
    fun listSlots(profileId: String, requestId: String, config: ZenvaDexStore, responseListener: ListSlotsListener) {
        scope.launch {
            val repository = ZenvaDexRepository2(profileId, userAgent, context, config, reporter, requestId)
            val result = try {
                repository.createReadResult(RequestStatus.SUCCESS, repository.getSlotIds())
            } catch (e: Exception) {
                val status = profileId.checkProfile()
                logError(requestId, status, e)
                ListSlotsResult(emptyList(), status)
            }
            runNonCancellable { responseListener.onResult(result) }
        }
    }

    fun launchTask(profileId: String, slotName: String, config: ZenvaDexStore, task: SyncTask) {
        scope.launch(block = {
            task.run(profileId, slotName, config, this@ZenvaDexSync)
        })
    }

    suspend fun saveSlot(slot: Slot, success: Boolean, config: ZenvaDexStore, responseListener: SaveSlotListener) {
        val result: WriteBlobResult = try {
            val zenvaDexSyncJob = ZenvaDexWriter(
                slot.a,
                slot.b,
                userAgent,
                context, config, slot.c!!, reporter, slot.f ?: SlotFactory.defaultVersion(),
                success
            )
            withContext(Dispatchers.IO) {
                ZenvaDexSyncJob(zenvaDexSyncJob).run()
            }
        } catch (e: Exception) {
            val error = slot.a.checkProfile()

            reporter.sendWriteEvent(ZenvaDexWriteType.saveSlot, slot.b, null, error.name, null)

            logError("${StringDecoder.decode("")}${slot.b}${StringDecoder.decode("")}", error, e)
            WriteBlobResult(error)
        }

        runNonCancellable {
            responseListener.onResult(result)
        }
    }
}
