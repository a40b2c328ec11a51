package app.telemetry

import app.agent.AgentBase
import app.deviceid.SessionStore
import app.status.StatusConstants
import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AchievementDatabase2
import com.netflix.nfgsdk.internal.PlatformClientContext
import storage.disk.DiskCache
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Logging agent: creates the event sender, binds it to the [Logger] and schedules
 * its periodic check and its first send.
 */
internal class TelemetryService(
        context: PlatformClientContext,
        val loggingPlatform: LoggingPlatform,
        agents: List<String>
        ) : AgentBase(context, agents), FindActivityContinuation {
    override val agentName : String
        get() = LoggingPlatform.decryptString("")
    lateinit var manager: LoggingEventSender
    private lateinit var scheduler: ScheduledExecutorService
    @JvmField val counter = AtomicInteger()
    private val started = AtomicBoolean(false)
    private val refreshTask = Runnable { checkSession(this) }
    @JvmField val sessionStore = SessionStore()

    override fun doInit() {
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        manager = LoggingEventSender(clientContext, locator)

        // periodic check every 60 seconds
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        scheduler = Executors.newSingleThreadScheduledExecutor(
                defaultThreadFactory)
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        scheduler.scheduleWithFixedDelay(refreshTask,
                60000L, 60000L, TimeUnit.MILLISECONDS)

        // first send attempt 30 seconds after init
        scheduler.schedule(Runnable {
            start2(this)
        }, 30L,
                TimeUnit.SECONDS)
        manager.scheduler = scheduler
        Logger.setEventSender(manager)
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))

        this.manager.batch.register(manager)
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))

        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        val cacheDir = File(manager.context.filesDir, LoggingPlatform.decryptString(""))
        cacheDir.mkdirs()
        manager.fileStore = DiskCache(cacheDir)
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        if (loggingPlatform == null) {
            throw java.lang.IllegalStateException(LoggingPlatform.decryptString("").toString())
        }

        val statusStore = locator.storeAlias
        onStatus(StatusConstants.OK)
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
    }


    /**
     * Resets the achievement data and reinitializes the [ExtLogger].
     */
    fun reinitialize() {
        Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        synchronized(AchievementDatabase2::class.java){
        }
        AchievementDatabase2.reset()
        // fails if the manager was never created
        manager
        ExtLogger.reinitForVppa()
    }

    companion object {
        private val defaultThreadFactory = NamedThreadFactory()
        private fun start2(service: TelemetryService) {
            synchronized(service.started){
                if(service.started.get()){
                    Log.logWarning(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
                    return
                }
                Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
                service.started.set(true)
            }
            val manager = service.manager
            manager.batch.update()
            val lastSendTimeMs = manager.lastSyncTime
            manager.getDatabase()
            // one day
            val sendIntervalMs = 86400000L
            if (manager.lastSyncTime <= 0L) {
                Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
            } else {
                if (System.currentTimeMillis() < sendIntervalMs + lastSendTimeMs) {
                    if (Log.enabled) {
                        val message = StringBuilder(LoggingPlatform.decryptString(""))
                                .append(lastSendTimeMs / 3600000L).append(LoggingPlatform.decryptString("")).toString()
                        Log.logDebug(LoggingPlatform.decryptString(""), message)
                    }
                    Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
                    return
                }
                val message = StringBuilder(LoggingPlatform.decryptString(""))
                        .append(lastSendTimeMs / 3600000L).append(LoggingPlatform.decryptString("")).toString()
                Log.logDebug(LoggingPlatform.decryptString(""), message)
            }
            if (manager.batch.shouldDefer()) {
                manager.scheduler.schedule(manager.flushRunnable, 15L, TimeUnit.SECONDS)
            } else {
                manager.scheduler.execute(manager.flushRunnable)
            }
        }

        private fun checkSession(service: TelemetryService) {
            Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
            if (service.manager.batch.checkExpired()) {
                Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
            }
            Log.logDebug(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""))
        }
    }
}
