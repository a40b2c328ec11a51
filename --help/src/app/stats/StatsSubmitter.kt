package app.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.HandlerThread
import android.os.Looper
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.crashreport.CrashReporterDelegate
import app.crashreport.ObfuscatedStrings
import app.keys.KeyProvider
import app.stats.db.StatsDao2 as StatsDao_Impl
import app.stats.db.StatsRepository
import app.stats2.StatsListener
import app.stats2.StatsLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.StatEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import stats.StatFetcher
import stats.StatSubmitterFactoryHolder
import stats.StatSubmitterImpl

internal class StatsSubmitter(
    eventLogger: StatsLogger,
    context: Context,
    platform: NetflixPlatform,
    val timeoutMillis: Long,
    groupProvider: ((KeyProvider, String) -> StatsDatabase)?,
    val agentFactory: (UserAgent) -> StatFetcher,
) : StatsApi, ProfileListener {
    val eventContext: StatsListener = eventLogger
    val pendingStats = ConcurrentHashMap<String, PendingSubmit>()
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var userAgent: UserAgent? = null
    val database: StatsRepository
    var userStatusListener: UserStatusListener? = null
    lateinit var networkCallback: NetworkChangeCallback
    val handler: SafeHandler

    constructor(eventLogger: StatsLogger, context: Context, platform: NetflixPlatform) :
        this(eventLogger, context, platform, 30_000L, null, ::createFetcher)

    init {
        val userStatusListener = UserAgentListener(this)
        database = if (groupProvider != null) {
            StatsRepository(context, eventLogger, groupProvider)
        } else {
            StatsRepository(
                context,
                eventLogger
            )
        }

        platform.addListener(userStatusListener)
        val thread = HandlerThread(NetworkChangeCallback.decode(""))
        thread.start()
        val looper: Looper = thread.looper
        handler = SafeHandler(looper, this)
        registerNetworkListener(context)
    }

    fun registerNetworkListener(context: Context) {
        networkCallback = NetworkChangeCallback(this)
        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(
                    NetworkCapabilities.TRANSPORT_WIFI
                ).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            request, networkCallback
        )
    }

    override fun submitRecord(record: StatRecord) {
        val message = NetworkChangeCallback.decode("") + record.name + NetworkChangeCallback.decode(
            ""
        ) + record.value + ')'
        Log.a(
            NetworkChangeCallback.decode(""),
            message
        )

        val currentProfileId = userAgent?.getCurrentProfileGuid()
        val mapper = StatRecordMapper.instance
        val stat = mapper.toStat(
            record,
            currentProfileId ?: NetworkChangeCallback.decode("")
        )
        val logger = eventContext as StatsLogger
        Logger.logEvent(StatEventStarted(mapper.toEvent(stat), StatsService.submitStat, logger.getProvider()))

        if (currentProfileId == null) {
            reportCompletion(checkProfile(null), stat, false)
            return
        }
        executor.submit {
            submitForProfile(stat, currentProfileId)
        }
    }

    override fun submitRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        val message = NetworkChangeCallback.decode("") + record.name + NetworkChangeCallback.decode(
            ""
        ) + record.value + ')'
        Log.a(
            NetworkChangeCallback.decode(""),
            message
        )

        val currentProfileId = userAgent?.getCurrentProfileGuid()
        val mapper = StatRecordMapper.instance
        val stat = mapper.toStat(
            record,
            currentProfileId ?: NetworkChangeCallback.decode("")
        )
        val logger = eventContext as StatsLogger
        Logger.logEvent(StatEventStarted(mapper.toEvent(stat), StatsService.submitStatNow, logger.getProvider()))

        if (currentProfileId == null) {
            val code = checkProfile(null)!!
            notifyCompletion(NetflixResult.withError(code), stat, true, callback)
            return
        }

        val timerTask = TimeoutTask(this, stat.playerId)
        Timer(NetworkChangeCallback.decode("")).schedule(timerTask, timeoutMillis)
        pendingStats[stat.playerId] = PendingSubmit(callback, stat, timerTask)

        val message1 = NetworkChangeCallback.decode("") + stat.playerId
        Log.a(
            NetworkChangeCallback.decode(""),
            message1
        )

        executor.submit {
            persistAndSchedule(stat, currentProfileId)
        }
    }

    override fun fetchStat(statName: String, callback: Callback<AggregatedStat>) {
        val ref = AtomicReference<Callback<AggregatedStat>?>(callback)
        val logger = eventContext as StatsLogger
        val item = StatItem(statName, null, "")
        Logger.logEvent(StatEventStarted(item, StatsService.fetchAggregatedStat, logger.getProvider()))

        val code = checkProfile(null)
        if (code != null) {
            val error = NetflixResult.withError<AggregatedStat>(code)
            MainScope().launch {
                callback.onResult(error)
            }
            (eventContext as StatsLogger).logStatError(statName, code)
            return
        }

        val timer = Timer()
        timer.schedule(ItemData(ref, this, statName), timeoutMillis)

        try {
            scheduleFlush(userAgent?.getCurrentProfileGuid()!!)
        } catch (e: Exception) {
            val message = NetworkChangeCallback.decode("") + statName
            val args = arrayOf(e)
            Log.b(
                NetworkChangeCallback.decode(""),
                message,
                *args
            )
        }

        handler.post { executeFetch(statName, ref, timer) }
    }

    fun executeFetch(
        statName: String,
        callbackRef: AtomicReference<Callback<AggregatedStat>?>,
        timer: Timer
    ) {
        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode("")
        )

        val result = try {
            agentFactory(userAgent!!).fetchAggregatedStat(statName)
        } catch (e: Exception) {
            val message = NetworkChangeCallback.decode("") + statName
            val args = arrayOf(e)
            Log.b(
                NetworkChangeCallback.decode(""),
                message,
                *args
            )
            reportError(-1, e)

            NetflixResult.withError<AggregatedStat>(-1)
        }

        val callback = callbackRef.get()
        if (callback != null) {
            MainScope().launch {
                callback.onResult(result)
            }
        }
        callbackRef.set(null)
        timer.cancel()

        (eventContext as StatsLogger).logStatError(statName, result.error?.code ?: 0)
        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode(
                ""
            )
        )
    }

    // Returns an error code when there is no usable profile, or when the given profile is not the current one.
    fun checkProfile(profileGuid: String?): Int? {
        val currentProfileId = userAgent ?: return -2
        if (currentProfileId.getCurrentProfileGuid() == null) {
            return -3
        }
        if (profileGuid == null) {
            return null
        }

        return if (userAgent!!.getCurrentProfileGuid() == profileGuid) {
            null
        } else {
            -4
        }
    }

    fun reportError(errorCode: Int, exception: Exception) {
        val message = NetworkChangeCallback.decode("") + errorCode + NetworkChangeCallback.decode(
            ""
        ) + exception
        Log.c(NetworkChangeCallback.decode(""), message)
        exception.printStackTrace()
        (ObfuscatedStrings.getInstance() as CrashReporterDelegate).logHandledException(exception)

        val logger = eventContext as StatsLogger
        val error = ErrorOccurred(
            null,
            ErrorType.statsApi,
            ErrorDetails(
                ErrorCodes.getErrorString(errorCode),
                errorCode.toString(),
                null,
                Log.a(exception),
                null
            ),
            logger.getProvider()
        )
        Logger.logEvent(error)
    }

    fun reportCompletion(errorCode: Int?, stat: Stat, isNow: Boolean) {
        val message = NetworkChangeCallback.decode("") + stat
        Log.a(NetworkChangeCallback.decode(""), message)

        if (errorCode != null) {
            val message2 = NetworkChangeCallback.decode("") + stat.category + NetworkChangeCallback.decode(
                ""
            ) + stat.createdAt.toInt() + NetworkChangeCallback.decode(
                ""
            ) + errorCode
            Log.c(NetworkChangeCallback.decode(""), message2)
        }

        val code = errorCode ?: 0
        val logger = eventContext as StatsLogger
        val statusService = if (isNow) StatsService.submitStatNow else StatsService.submitStat
        val completed = StatEventCompleted(
            StatRecordMapper.instance.toEvent(stat),
            statusService,
            stat.value.toLong(),
            ErrorCodes.getErrorString(code),
            logger.getProvider()
        )
        Logger.logEvent(completed)
    }

    fun scheduleFlush(statName: String) {
        val currentProfileId = statName
        handler.removeCallbacksAndMessages(currentProfileId)
        val runnable = Runnable { fetchRetry(currentProfileId) }
        handler.postAtTime(runnable, currentProfileId, 0L)
    }

    fun notifyCompletion(
        result: NetflixResult<SubmitStatRecordResult>,
        stat: Stat,
        isNow: Boolean,
        callback: Callback<SubmitStatRecordResult>?
    ) {
        val message = NetworkChangeCallback.decode("") + stat
        Log.a(NetworkChangeCallback.decode(""), message)

        if (callback != null) {
            MainScope().launch {
                callback.onResult(result)
            }
        } else {
            val message2 = NetworkChangeCallback.decode("") + stat
            Log.a(NetworkChangeCallback.decode(""), message2)
        }

        reportCompletion(result.error?.code, stat, isNow)
    }

    fun completeStat(
        result: NetflixResult<SubmitStatRecordResult>,
        stat: Stat
    ) {
        if (database.saveStat(stat) == 0) {
            val statId = NetworkChangeCallback.decode("") + stat + NetworkChangeCallback.decode("")
            Log.a(NetworkChangeCallback.decode(""), statId)
            return
        }

        val statId2 = NetworkChangeCallback.decode("") + stat + NetworkChangeCallback.decode(
            ""
        )
        Log.a(NetworkChangeCallback.decode(""), statId2)
        val state = pendingStats.remove(stat.playerId)
        state?.timerTask?.cancel()

        val profileError = checkProfile(stat.statName)
        notifyCompletion(
            if (profileError != null) NetflixResult.withError(profileError) else result,
            stat,
            state != null,
            state?.callback
        )
    }

    fun persistStat(stat: Stat) {
        val dao = database.database.getStatsDao() as StatsDao_Impl
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(stat)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode("") + stat
        )
    }

    override fun refreshProfiles() {
        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode(
                ""
            )
        )
        val profiles = this.userAgent?.getAllProfiles() ?: return
        val profileIds = LinkedHashSet<String>()
        var index = 0
        while (index < profiles.size) {
            val userProfile = profiles[index]
            profileIds.add(userProfile.profileGuid)
            ++index
        }
        executor.submit {
            purgeStaleProfiles(profileIds)
        }
    }

    fun cancelAllPending(code: Int) {
        Log.a(NetworkChangeCallback.decode(""), NetworkChangeCallback.decode(""))

        val results = ArrayList<Stat>()
        for (pendingSubmit in pendingStats.values) {
            val stat = pendingSubmit.stat
            val statId = NetworkChangeCallback.decode("") + stat

            Log.a(
                NetworkChangeCallback.decode(""),
                statId
            )

            pendingSubmit.timerTask.cancel()
            notifyCompletion(
                NetflixResult.withError(code),
                stat,
                true,
                pendingSubmit.callback
            )
            results.add(stat)
        }
        pendingStats.clear()

        executor.submit {
            for (item in results) {
                val message =
                    NetworkChangeCallback.decode("") + item + NetworkChangeCallback.decode(
                        ""
                    )
                Log.a(
                    NetworkChangeCallback.decode(""),
                    message
                )
                database.saveStat(item)
            }
        }

        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode(
                ""
            )
        )
    }

    fun submitForProfile(stat: Stat, statName: String) {
        persistStat(stat)
        scheduleFlush(statName)
    }

    fun persistAndSchedule(stat: Stat, statName: String) {
        persistStat(stat)
        scheduleFlush(statName)
    }

    // Sends queued stats of the profile in batches while it stays the current one.
    fun fetchRetry(statName: String) {
        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode("") + statName + NetworkChangeCallback.decode(
                ""
            ) + this.userAgent?.getCurrentProfileGuid()
        )

        while (true) {
            val pastWeekStats = this.database.queryRecentStats(statName)
            if (this.userAgent?.getCurrentProfileGuid() != statName || pastWeekStats.isEmpty()) break

            try {
                Log.a(
                    NetworkChangeCallback.decode(""),
                    NetworkChangeCallback.decode("") + pastWeekStats.size
                )

                val submitter = StatSubmitterFactoryHolder.instance.createSubmitter(
                    this.userAgent!!,
                    pastWeekStats,
                    statName
                ) as StatSubmitterImpl

                var index = 0
                for (item in submitter.submitStats()) {
                    this.completeStat(item, pastWeekStats[index])
                    ++index
                }
                continue
            } catch (e: Exception) {
                val message = NetworkChangeCallback.decode("") + e
                Log.a(
                    NetworkChangeCallback.decode(""),
                    message
                )

                val errorCode = if (e is StatsException) e.errorCode else -1

                for (stat in pastWeekStats) {
                    if (this.pendingStats[stat.playerId] == null) {
                        if (errorCode == -8) {
                            val mapper = StatRecordMapper.instance
                            if (mapper.isRetryable(stat)) {
                                var nextAttempt = stat.syncedAt
                                if (nextAttempt == 0L) {
                                    nextAttempt = mapper.now()
                                }
                                val dao = this.database.database.getStatsDao() as StatsDao_Impl
                                val statId = stat.playerId
                                val retryCount = ++stat.value
                                dao.database.assertNotSuspendingTransaction()
                                val statement = dao.clearStatement.acquire()
                                statement.bindLong(1, retryCount.toLong())
                                statement.bindLong(2, nextAttempt)
                                statement.bindString(3, statId)
                                dao.database.beginTransaction()
                                try {
                                    statement.executeUpdateDelete()
                                    dao.database.setTransactionSuccessful()
                                } finally {
                                    dao.database.endTransaction()
                                    dao.clearStatement.release(statement)
                                }
                                continue
                            }
                        }
                        if (errorCode == -7) {
                            continue
                        }
                    }

                    this.completeStat(NetflixResult.withError(errorCode), stat)
                }

                if (errorCode != -7) {
                    this.reportError(errorCode, e)
                }
            }
            break
        }

        Log.a(
            NetworkChangeCallback.decode(""),
            NetworkChangeCallback.decode("")
        )
    }

    fun purgeStaleProfiles(validProfileIds: Set<String>) {
        val dao = database.database.getStatsDao() as StatsDao_Impl
        val query = RoomSQLiteQuery.acquire(NetworkChangeCallback.decode(""), 0)
        dao.database.assertNotSuspendingTransaction()
        val cursor = query(dao.database, query, false, null)
        val profileIds = try {
            val ids = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            ids
        } finally {
            cursor.close()
            query.release()
        }
        val invalidStats = ArrayList<Stat>()

        for (profileId in profileIds) {
            if (!validProfileIds.contains(profileId)) {
                val stats = (database.database.getStatsDao() as StatsDao_Impl).queryStats(profileId)
                Log.a(
                    NetworkChangeCallback.decode(""),
                    NetworkChangeCallback.decode("") + stats.size + NetworkChangeCallback.decode(
                        ""
                    ) + profileId
                )
                invalidStats.addAll(stats)
            }
        }

        if (invalidStats.isNotEmpty()) {
            database.loadStats(null)
            val deleteDao = database.database.getStatsDao() as StatsDao_Impl
            deleteDao.database.assertNotSuspendingTransaction()
            deleteDao.database.beginTransaction()
            try {
                deleteDao.updateAdapter.handleMultiple(invalidStats)
                deleteDao.database.setTransactionSuccessful()
            } finally {
                deleteDao.database.endTransaction()
            }
            Log.a(
                NetworkChangeCallback.decode(""),
                NetworkChangeCallback.decode("") + invalidStats.size + NetworkChangeCallback.decode(
                    ""
                )
            )
        } else {
            Log.a(NetworkChangeCallback.decode(""), NetworkChangeCallback.decode(""))
        }

        for (stat in invalidStats) {
            val logger = eventContext as StatsLogger
            val completed = StatEventCompleted(
                StatRecordMapper.instance.toEvent(stat),
                StatsService.submitStat,
                stat.value.toLong(),
                ErrorCodes.getErrorString(-3),
                logger.getProvider()
            )
            Logger.logEvent(completed)
        }
    }

    companion object {
        fun createFetcher(userAgent: UserAgent): StatFetcher = StatFetcher(
            userAgent
        )
    }
}

// The logger's short names as this file calls them.
private fun Log.a(tag: String?, message: String) = logDebug(tag, message)
private fun Log.a(throwable: Throwable?) = getStackTraceText(throwable)
private fun Log.b(tag: String?, format: String, vararg args: Any?) = logErrorFormat(tag, format, *args)
private fun Log.c(tag: String?, message: String) = logError(tag, message)
