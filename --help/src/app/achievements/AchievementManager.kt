package app.achievements

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.achievements.query.AchievementRepository
import app.achievements.store.AchievementStoreApi
import app.achievements.sync.AchievementFetcher
import app.achievements.sync.AchievementSyncer
import app.agent.AgentRegistry
import app.agent.ClientAgent
import app.platform.SilentLogger
import achievement.sync.AchievementDataSource
import com.netflix.cl.Logger as ClLogger
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class AchievementManager(
    private val context: Context,
    internal val platform: NetflixPlatform,
    logger: SilentLogger,
    override val coroutineContext: CoroutineContext,
    tag: String,
    private val eventLogger: AchievementStoreApi
) : AchievementController, LoggingContext, CoroutineScope {
    override val logger: Logger = logger

    override val tag: String
        get() = StringDecoder.decodeString("")

    init {
        Log.logDebug(StringDecoder.decodeString(""), StringDecoder.decodeString(""))
        platform.addListener(UserAgentListener(this))
    }

    internal var progressSource: AchievementDataSource? = null
    internal var repository: AchievementRepository? = null
    internal var userAgent: UserAgent? = null

    override suspend fun loadAchievements(): AchievementsResult {
        ClLogger.logEvent(
                AchievementEventStart(
                        arrayOf<String>(), AchievementActionType.listAchievements, null, null,
                        NetflixPlatformProvider.gamePlaySessionId
                )
        )
        val userAgent = userAgent ?: ((platform.getAgentHost() as AgentRegistry)
                .findAgent(UserAgent::class.java) as? UserAgent).also {
            this.userAgent = it
        }
        val repository = getRepository()
        val progressSource = getProgressSource()
        val isFirstLogin = Clock.isFirstLogin(context)
        if (userAgent == null || repository == null || progressSource == null) {
            eventLogger.updateStatus(AchievementStatus.UNAVAILABLE, emptyList(), isFirstLogin)
            return AchievementStatusResult(AchievementStatus.UNAVAILABLE)
        }
        val fetcher = AchievementFetcher(context,
                userAgent,
                repository,
                progressSource
        )
        val fetchResult = fetcher.fetch(isFirstLogin)
        val achievementNames = fetchResult.achievements().map { it.name }
        val achievementsMetadata = repository.getMetadata(userAgent.currentProfileGuid, achievementNames)
        eventLogger.updateStatus(fetchResult.status(), fetchResult.achievements(), isFirstLogin, achievementsMetadata)
        return fetchResult
    }

    override suspend fun showAchievementsPanel() {
        ClLogger.logEvent(
                AchievementEventStart(
                        arrayOf<String>(), AchievementActionType.showAchievementsPanel, null, null,
                        NetflixPlatformProvider.gamePlaySessionId
                )
        )
        if (userAgent?.currentProfile != null) {
            ClLogger.logEvent(
                    AchievementEventEnd(
                            Clock.isFirstLogin(context), 0L, StringDecoder.decodeString(""), arrayOf<String>(),
                            AchievementActionType.showAchievementsPanel, null, null,
                            NetflixPlatformProvider.gamePlaySessionId
                    )
            )
            (userAgent?.getClientContext() as? GameAppContext)?.ui?.completeShowAchievementsPanelFlow()
        } else {
            val status = if (userAgent == null)
                AchievementStatus.UNAVAILABLE
            else
                AchievementStatus.NO_PROFILE
            ClLogger.logEvent(
                    AchievementEventEnd(
                            Clock.isFirstLogin(context), 0L, status.name, arrayOf<String>(),
                            AchievementActionType.showAchievementsPanel, null, null,
                            NetflixPlatformProvider.gamePlaySessionId
                    )
            )
        }
    }

    fun getRepository(): AchievementRepository? {
        return repository ?: ((platform.getAgentHost() as AgentRegistry)
                .findAgent(ClientAgent::class.java) as? ClientAgent)
                ?.userRepository
                ?.repository.also { repository = it }
    }

    fun getProgressSource(): AchievementDataSource? {
        return progressSource ?: ((platform.getAgentHost() as AgentRegistry)
                .findAgent(ClientAgent::class.java) as? ClientAgent)
                ?.userRepository
                ?.dataSource.also { progressSource = it }
    }

    suspend fun fetchProgress(profileId: String, gameId: String?, repository: AchievementRepository): Int {
        if (gameId == null) {
            return 0
        }
        return repository.queryByIds(gameId, listOf(profileId)).firstOrNull()?.progress?.toInt() ?: 0
    }

    suspend fun notifyUnlock(
        profileId: String,
        gameId: String?,
        repository: AchievementRepository,
        status: AchievementStatus,
        isFirstLogin: Boolean
    ) {
        val progress = fetchProgress(profileId, gameId, repository)
        val achievementMetadata = repository.getMetadata(gameId, listOf(profileId))
        ClLogger.logEvent(
                AchievementEventEnd(
                        isFirstLogin, progress.toLong(), status.name, arrayOf(profileId),
                        AchievementActionType.achievementUnlock, achievementMetadata, null,
                        NetflixPlatformProvider.gamePlaySessionId
                )
        )
        if (status == AchievementStatus.SUCCESS && !isFirstLogin) {
            ClLogger.logEvent(
                    AchievementShowNotification(
                            NotificationSource.sdk,
                            listOf(profileId).toTypedArray(),
                            AchievementActionType.showAchievementNotification,
                            achievementMetadata, null,
                            NetflixPlatformProvider.gamePlaySessionId
                    )
            )
        }
    }

    override suspend fun unlockAchievement(achievementId: String): SyncResult {
        ClLogger.logEvent(
                AchievementEventStart(
                        arrayOf(achievementId), AchievementActionType.achievementUnlock, null, null,
                        NetflixPlatformProvider.gamePlaySessionId
                )
        )
        val userAgent = userAgent ?: ((platform.getAgentHost() as AgentRegistry)
                .findAgent(UserAgent::class.java) as? UserAgent).also {
            userAgent = it
        }
        val repository = getRepository()
        val progressSource = getProgressSource()
        val isFirstLogin = Clock.isFirstLogin(context)

        if (userAgent != null && repository != null) {
            if (progressSource != null) {
                return AchievementSyncer(context, userAgent, repository, progressSource).syncForProfile(achievementId, isFirstLogin)
                        .also {
                            notifyUnlock(achievementId, userAgent.currentProfileGuid, repository, it.status(), isFirstLogin)
                        }
            }
            // controlState starts at 6928, so this block is skipped unless the value is changed.
            if (controlState <= 6927) {
                while (true) {
                    val state = controlState
                    val next = state + 156
                    if (next != 46) {
                        if (next != 223) {
                            if (next != 258) {
                                continue
                            }
                            controlState = state * 86
                        }
                        controlState = controlState * 94 * 98
                        break
                    }
                    while (true) {
                        controlState = controlState % 95 + state + state
                    }
                }
            }
        }
        eventLogger.updateUnlockStatus(AchievementStatus.UNAVAILABLE, achievementId, 0, isFirstLogin)
        return AchievementWithStatusResult(AchievementStatus.UNAVAILABLE, AchievementSyncer.achievementFor(achievementId))
    }

    companion object {
        @JvmField
        var controlState = 6928

        @JvmStatic
        fun AchievementManager.registerReceivers() {
            if (DeviceInfo.isProviderEnabled(context)) {
                Log.logWarning(StringDecoder.decodeString(""), StringDecoder.decodeString(""))
                val firstFilter = IntentFilter(StringDecoder.decodeString(""))
                val secondFilter = IntentFilter(StringDecoder.decodeString(""))
                val receiver = ActionReceiver(this)
                val flags = if (Build.VERSION.SDK_INT >= 33) 2 else 0
                context.registerReceiver(receiver, firstFilter, null, null, flags)
                context.registerReceiver(receiver, secondFilter, null, null, flags)
            }
        }
    }
}
