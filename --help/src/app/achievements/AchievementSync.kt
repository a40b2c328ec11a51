package app.achievements

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.netflix.games.progression.achievements.db.AchievementEntry
import app.achievements.query.AchievementRepository
import app.achievements.store.AchievementStore
import app.achievements.sync.AchievementSyncerHolder
import app.status.AchievementCallback
import app.status.ActivityTracker
import app.text.SyncState
import app.text.SyncStateHolder
import achievement.sync.GraphQLDataSource
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementSync(private val context: Context,
                      private val store: AchievementStore) {
    private var userAgent: UserAgent? = null
    val repository: AchievementRepository = AchievementRepository(context)
    val dataSource: GraphQLDataSource = GraphQLDataSource(store)
    internal var lastSyncTime = SystemClock.elapsedRealtime()
    internal val timeoutMillis = 20000
    private lateinit var userListener: UserListener
    private var networkCallback: SyncNetworkCallback? = null
    private val syncState = SyncStateHolder()
    private var initialized : Boolean = false
    private var achievementCallback: AchievementCallback? = null
    constructor(context: Context) : this(context, AchievementStore())

    companion object {
        fun startNotifications(sync: AchievementSync, activity: Activity) {
            val clientCtx = sync.userAgent?.getClientContext()
            val api = (clientCtx as? GameAppContext)?.ui
            if (api != null) {
                Log.logDebug(d_2.UUL(""), d_2.UUL(""))
                api.startAchievementNotifications()
                CoroutineScope(Dispatchers.IO).launch {
                    sync.userAgent?.let { refreshForProfile(sync, it) }
                }
            }
        }

        suspend fun fetchNewAchievements(sync: AchievementSync, userAgent: UserAgent) {
            Log.logDebug(d_2.UUL(""), d_2.UUL(""))
            val allProfileGuids = userAgent.allProfiles?.map { it.profileGuid }?.toSet()
            if (allProfileGuids == null) {
                return
            }
            val guids: List<String> = sync.repository.getAll().map { it.gameId }.distinct()
            val newEntries = mutableListOf<AchievementEntry>()
            for (guid in guids) {
                // persisted entry with guid which is not in stored profiles
                if (!allProfileGuids.contains(guid)) {
                    val savedEntries = sync.repository.getEntries(guid)
                    Log.logDebug(d_2.UUL(""), d_2.UUL("") + savedEntries.size + d_2.UUL("") + guid)
                    sync.store.saveEntries(savedEntries)
                    newEntries.addAll(savedEntries)
                }
            }
            // saving achievement entries to persisted repository
            if (newEntries.isEmpty()) {
                Log.logDebug(d_2.UUL(""), d_2.UUL(""))
            } else {
                sync.repository.updateAll(newEntries)
                Log.logDebug(d_2.UUL(""), d_2.UUL("") + newEntries.size + d_2.UUL(""))
            }
        }

         suspend fun refreshForProfile(sync: AchievementSync, userAgent: UserAgent) {
            if (sync.repository.loadAll()) {
                if (sync.syncState.getSyncState() != SyncState.SYNCED) {
                    sync.syncState.setSyncState(SyncState.SYNCED)
                }
            }
            Log.logDebug(d_2.UUL(""), d_2.UUL("") + userAgent.currentProfileGuid + ' ')
            val guid = userAgent.currentProfileGuid
            AchievementSyncerHolder.syncer.sync(guid, sync.context, sync.repository, sync.dataSource, sync.store)
            val isSynced = sync.repository.loadAll()
            if (sync.syncState.getSyncState() != SyncState.SYNCED) {
                sync.syncState.setSyncState( if (!isSynced) SyncState.NOT_SYNCED else SyncState.SYNCED)
            }
            if (isSynced && !sync.initialized) {
                sync.startSync(userAgent)
            }
        }
    }

    suspend fun start(userAgent: UserAgent) {
        this.userAgent = userAgent
        val gqlRepo = userAgent.graphQLRepository
        dataSource.graphQLRepository = gqlRepo
        if ( userAgent.isUserLoggedIn() && userAgent.currentProfileGuid != null) {
            CoroutineScope(Dispatchers.IO).launch {
                AchievementSyncerHolder.syncer.syncForLogin(this@AchievementSync, userAgent)
            }
        }
        else {
            if (!this::userListener.isInitialized) {
                Log.logDebug(d_2.UUL(""), d_2.UUL("") + userAgent.isUserLoggedIn())
                userListener = UserListener(this, userAgent)
                userAgent.addListener(userListener)
            } else {
                Log.logDebug(d_2.UUL(""), d_2.UUL(""))
            }
        }
        Log.logDebug(d_2.UUL(""), d_2.UUL("") + (syncState.getSyncState() == SyncState.SYNCED))
    }

    internal suspend fun startSync(userAgent: UserAgent) {
        initialized = true
        // register for activity started only if current activity status is not known
        val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()
        val activityTracker = netflixPlatform?.getAgentHost()?.storeAlias
        if (activityTracker != null) {
            Log.logDebug(d_2.UUL(""), d_2.UUL("") + activityTracker.activity)
            if (activityTracker.activity != null) {
                this.userAgent?.getClientContext()?.also { clientCtx ->
                    val api = (clientCtx as? GameAppContext)?.ui
                    api?.startAchievementNotifications()
                }
            } else {
                registerCallback(activityTracker)
            }
        }
        if (!this::userListener.isInitialized) {
            Log.logDebug(d_2.UUL(""), d_2.UUL("") + userAgent.isUserLoggedIn())
            userListener = UserListener(this, userAgent)
            userAgent.addListener(userListener)
        } else {
            Log.logDebug(d_2.UUL(""), d_2.UUL(""))
        }
        // get API instance
        NetflixGames.getInstance().achievementApi
        val context = context
        if (networkCallback == null) {
            Log.logDebug(d_2.UUL(""), d_2.UUL("") + userAgent.isUserLoggedIn() +
                    d_2.UUL("") + (syncState.getSyncState() == SyncState.SYNCED))
            lastSyncTime = SystemClock.elapsedRealtime()
            val networkCallback = SyncNetworkCallback(this, userAgent)
            this.networkCallback = networkCallback
            // Define the network request for both Wi-Fi and cellular connections
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            // Register the network callback
            val connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
        // sync particular profile
        syncProfile(userAgent.currentProfileGuid, repository, store)
        Log.logDebug(d_2.UUL(""), d_2.UUL("") + (syncState.getSyncState() == SyncState.SYNCED))
    }

    // load achievements for this profile
    private suspend fun syncProfile(profileGuid: String?, repository: AchievementRepository, store: AchievementStore) {
        if (profileGuid != null) {
            val achievementEntries = repository.getEntries(profileGuid)
            store.saveEntries(achievementEntries)
        }
    }

    private  fun registerCallback(tracker: ActivityTracker) {
        Log.logDebug(d_2.UUL(""), d_2.UUL(""))
        val callback = AchievementCallback { activity -> startNotifications(this, activity) }
        achievementCallback = callback
        tracker.resumeListeners.add(callback)
    }
}
