/*
 * Builds the game-facing API clients and keeps them, wiring each one from the shared platform,
 * agent registry, logger and error sink that one factory instance holds. Construction takes the
 * application context, resolves the game app context and the platform, then registers an
 * AccessListener. Each API is a lazy property whose initializer calls the matching companion
 * builder with this factory, so nothing is built until it is first read. Each API is built at most
 * once per factory. Builders that need agents look them up in the platform's agent host and fail
 * with missingAgentMessage when one is missing.
 */
package app.activitywait

import android.content.Context
import app.achievements.AchievementManager
import app.achievements.AchievementsClient
import app.achievements.store.AchievementStore
import app.agent.AgentRegistry
import app.controller.GameSessionAgent
import app.coroutines.PlayerAccessApiImpl
import app.coroutines.PlayerAccessManager
import app.crashreport.CrashReporterImpl
import app.crashreport.ObfuscatedStrings
import app.deeplink.DeepLinkHandler
import app.leaderboardcache.CachedStore
import app.leaderboards.LeaderboardClient
import app.notifications.NotificationPreferences
import app.notifications.NotificationTokenStore
import app.notifications.NotificationsServiceImpl
import app.notifications.PlatformNotificationSource
import app.platform.SilentLogger
import app.profile.GameProfileStore
import app.profile.PlayerIdentityServiceImpl
import app.stats.events.ErrorReporterSink
import app.session.GameInitializer
import app.session.InitializerFactory
import app.session.UiSessionManager
import app.settings2.AppComponent
import app.settings2.DependencyGraph
import app.stats.ProgressionStats
import app.stats.StatsSubmitter
import app.stats2.StatsLogger
import app.telemetry.TelemetryAppSource
import app.telemetry.TelemetryEventSender
import cloud.telvonor.ZenvaDexBlobStore
import cloud.telvonor.GameSession
import zenvadex.events.ZenvaDexEventSender
import com.netflix.cl.Logger
import com.netflix.games.Constants
import com.netflix.games.leaderboards.internal.LeaderboardsClientImpl
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.internal.DeepLinksClientImpl
import com.netflix.games.messaging.internal.NotificationsClientImpl
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.crashreporting.CrashReportingClientImpl
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.performance.telemetry.TelemetryClientImpl
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.games.player.profiles.ProfilesApiImpl
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the per-instance dependencies; every builder lives in the companion and reads these
 * properties through factory.run, so they become available in the order they are declared.
 */
class GamesApiFactory(
    applicationContext: Context,
) {
    val appContext = applicationContext.applicationContext // ensure application context
    /**
     * Resolved from appContext, so it must stay declared after it.
     */
    val gameContext = GameAppContext.getInstance(appContext)
    /**
     * One logger instance, handed to most builders as logger, config or gameLogger, so the clients
     * share it.
     */
    internal val clientConfig = SilentLogger()

    /**
     * Shared sink passed to the crash reporter, the profile store, the identity service and the
     * access manager.
     */
    val sessionStore = ErrorReporterSink()

    /**
     * Fetched or created per factory; the also block builds a GameInitializer from the game
     * context and the platform before the property is assigned, and keeps no reference to it.
     */
    val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(gameContext)
        .also {
            GameInitializer(gameContext, it)
        }

    val initialized = AtomicBoolean(false)

    /**
     * Each lazy uses Kotlin's default synchronized mode, so concurrent first reads still run the
     * builder once; passing this lets the companion builders read this instance's fields.
     */
    val achievementsApi = lazy { createAchievementsApi(this) }
    val sessionApi = lazy { createSessionApi(this) }
    val leaderboardsApi = lazy { createLeaderboardsApi(this) }
    val accessApi = lazy { createAccessApi(this) }

    val notificationsApi = lazy { createNotificationsApi(this) }
    val deepLinksApi = lazy { createDeepLinksApi(this) }

    val profilesApi = lazy { createProfilesApi(this) }

    val crashReportingApi = lazy { createCrashReportingApi(this) }
    val telemetryApi = lazy { createTelemetryApi(this) }

    val progressionApi = lazy { createProgressionApi(this) }

    /**
     * Runs after every property above has its value, so a callback that reads accessApi finds
     * platform and the other fields ready.
     */
    init {
        platform.addListener(AccessListener(this)) // the access API is made once the platform has its user agent
    }

    /**
     * Companion state is set when the class is first loaded, before any instance or builder call,
     * so the lateinit labels have values before any builder reads them.
     */
    companion object {
        private lateinit var achievementsLabel: String
        private lateinit var factoryLabel: String
        private lateinit var appContextLabel: String
        private lateinit var contextLabel: String
        private lateinit var gameAgentLabel: String
        private lateinit var userAgentLabel: String
        private lateinit var networkLabel: String
        private lateinit var platformLabel: String
        private lateinit var missingAgentMessage: String
        private lateinit var notificationsPrefLabel: String
        private lateinit var profileLabel: String
        private lateinit var leaderboardsLabel: String
        private lateinit var dispatcherLabel: String
        private lateinit var accessLabel: String
        private lateinit var notificationLabel: String
        private lateinit var deepLinksTag: String
        private lateinit var agentParamLabel: String
        private lateinit var contextNameLabel: String
        private lateinit var contextParamLabel: String
        private lateinit var telemetryLabel: String
        private lateinit var profilesLabel: String
        private lateinit var profilesSecondLabel: String
        private lateinit var clientLabel: String
        private lateinit var profilesAgentLabel: String

        init {
            initStrings()
        }

        /**
         * Each label is decoded through XorText; builders use the labels as tags, names, a string
         * argument and the message for a missing agent.
         */
        private fun initStrings() {
            achievementsLabel = XorText.decodeText("")
            factoryLabel = XorText.decodeText("")
            appContextLabel = XorText.decodeText("")
            contextLabel = XorText.decodeText("")
            gameAgentLabel = XorText.decodeText("")
            userAgentLabel = XorText.decodeText("")
            networkLabel = XorText.decodeText("")
            platformLabel = XorText.decodeText("")
            missingAgentMessage = XorText.decodeText("")
            notificationsPrefLabel = XorText.decodeText("")
            profileLabel = XorText.decodeText("")
            leaderboardsLabel = XorText.decodeText("")
            dispatcherLabel = XorText.decodeText("")
            accessLabel = XorText.decodeText("")
            notificationLabel = XorText.decodeText("")
            deepLinksTag = XorText.decodeText("")
            agentParamLabel = XorText.decodeText("")
            contextNameLabel = XorText.decodeText("")
            contextParamLabel = XorText.decodeText("")
            telemetryLabel = XorText.decodeText("")
            profilesLabel = XorText.decodeText("")
            profilesSecondLabel = XorText.decodeText("")
            profilesAgentLabel = XorText.decodeText("");
            clientLabel = XorText.decodeText("")
        }

        /**
         * Does no agent lookup here; the manager and the client both run on Dispatchers.IO and
         * share clientConfig as their logger.
         */
        fun createAchievementsApi(factory: GamesApiFactory): AchievementsApi {
            return factory.run {
                AchievementsClient(
                    AchievementManager(
                        context = appContext,
                        platform = platform,
                        logger = clientConfig,
                        coroutineContext = Dispatchers.IO,
                        tag = achievementsLabel,
                        eventLogger = AchievementStore()
                    ),
                    logger = clientConfig,
                    coroutineContext = Dispatchers.IO
                )
            }
        }

        /**
         * Wraps a GameSession whose event sender is bound to the session agent, together with the
         * game context and the platform.
         */
        fun createSessionApi(factory: GamesApiFactory): ZenvaDexBlobStore {
            return factory.run {
                // Fails with IllegalArgumentException carrying missingAgentMessage when no
                // GameSessionAgent is registered, and with a cast exception when the agent host is
                // not an AgentRegistry; the other builders use the same kind of lookup.
                val agent = requireNotNull(
                    (platform.getAgentHost() as AgentRegistry).findAgent(GameSessionAgent::class.java)
                ) { missingAgentMessage } as GameSessionAgent
                ZenvaDexBlobStore(
                    service = GameSession(
                        c = ZenvaDexEventSender(agent),
                        gac = gameContext,
                        p = platform
                    )
                )
            }
        }

        /**
         * Uses the same GameSessionAgent lookup as createSessionApi; the agent goes only to the
         * stats logger, while the submitter gets the app context and the platform directly.
         */
        fun createProgressionApi(factory: GamesApiFactory): ProgressionStats {
            return factory.run {
                val gameSessionAgent =
                    requireNotNull(
                        (platform.getAgentHost() as AgentRegistry).findAgent(GameSessionAgent::class.java)
                    ) {
                        missingAgentMessage
                    } as GameSessionAgent
                ProgressionStats(
                    service = StatsSubmitter(
                        eventLogger = StatsLogger(gameSessionAgent),
                        context = appContext,
                        platform = platform
                    )
                )
            }
        }

        /**
         * Takes its Android context from the session agent rather than from appContext, so this
         * builder also needs a registered GameSessionAgent.
         */
        fun createCrashReportingApi(factory: GamesApiFactory): CrashReportingApi =
            factory.run {
                val agent = requireNotNull(
                    (platform.getAgentHost() as AgentRegistry).findAgent(GameSessionAgent::class.java)
                ) { missingAgentMessage } as GameSessionAgent
                // Reported exceptions go to the shared sessionStore.
                CrashReportingClientImpl(
                    crashReportingService = CrashReporterImpl(
                        context = agent.context,
                        delegate = ObfuscatedStrings.getInstance(),
                        exceptionReporter = sessionStore
                    )
                )
            }

        /**
         * Requires both a GameSessionAgent and an AppComponent and fails on the first one that is
         * missing, but builds the client from the AppComponent plus a new TelemetryEventSender.
         */
        fun createTelemetryApi(factory: GamesApiFactory): TelemetryApi =
            factory.run {
                // The registry is cast once and reused for both lookups.
                val registry = platform.getAgentHost() as AgentRegistry
                (requireNotNull(registry.findAgent(GameSessionAgent::class.java)) { missingAgentMessage } as GameSessionAgent)
                    .let {
                        val component =
                            requireNotNull(registry.findAgent(AppComponent::class.java)) { missingAgentMessage } as AppComponent
                        TelemetryClientImpl(
                            inGameLoggingService = TelemetryEventSender(),
                            telemetryStore = TelemetryAppSource(component),
                        )
                    }
            }

        /**
         * The session agent backs the leaderboard cache, the platform goes straight to
         * LeaderboardClient, and clientConfig logs for the outer client.
         */
        fun createLeaderboardsApi(factory: GamesApiFactory): LeaderboardsApi = factory.run {
            LeaderboardsClientImpl(
                leaderboards = LeaderboardClient(
                    cache = CachedStore(
                        requireNotNull(
                            (platform.getAgentHost() as AgentRegistry).findAgent(GameSessionAgent::class.java)
                        ) { missingAgentMessage } as GameSessionAgent
                    ),
                    platform = platform,
                ),
                logger = clientConfig
            )
        }

        /**
         * Looks up UserAgent, GameSessionAgent and AppComponent in that order; the first missing
         * one aborts the build, and all three lookups fail with the same message.
         */
        fun createProfilesApi(factory: GamesApiFactory): ProfilesApi =
            factory.run {
                val registry = platform.getAgentHost() as AgentRegistry
                val userAgent = requireNotNull(registry.findAgent(UserAgent::class.java)) {
                    missingAgentMessage
                } as UserAgent
                val agent = requireNotNull(registry.findAgent(GameSessionAgent::class.java)) {
                    missingAgentMessage
                } as GameSessionAgent
                val appComponent = requireNotNull(registry.findAgent(AppComponent::class.java)) {
                    missingAgentMessage
                } as AppComponent
                // The store and the identity service share the platform, user agent, session
                // agent, sessionStore and clientConfig; only the store also gets the AppComponent,
                // and each one gets its own label.
                ProfilesApiImpl(
                    store = GameProfileStore(
                        nfPlatform = platform,
                        nfService = userAgent,
                        profileRepository = agent,
                        gameConfig = appComponent,
                        errorReporter = sessionStore,
                        logger = clientConfig,
                        stringSecret = profilesSecondLabel,
                    ),
                    service = PlayerIdentityServiceImpl(
                        platform = platform,
                        userAgent = userAgent,
                        session = agent,
                        eventReporter = sessionStore,
                        logger = clientConfig,
                        name = profilesLabel,
                    ),
                    config = clientConfig,
                )
            }

        /**
         * Passes the agent host uncast and has no requireNotNull or cast of its own; the service
         * receives Constants.NETWORK_TIMEOUT as its timeout.
         */
        fun createNotificationsApi(factory: GamesApiFactory): NotificationsApi =
            factory.run {
                val agentHost = platform.getAgentHost()
                NotificationsClientImpl(
                    notificationsStore = NotificationTokenStore(
                        context = appContext,
                        logger = clientConfig,
                        tag = notificationLabel,
                    ),
                    notificationsService = NotificationsServiceImpl(
                        context = appContext,
                        agentManager = agentHost,
                        eventLogger = Logger,
                        gameLogger = clientConfig,
                        tag = networkLabel,
                        timeout = Constants.NETWORK_TIMEOUT,
                    ),
                    notificationManager = NotificationPreferences(
                        context = appContext,
                        config = clientConfig,
                        factoryLabel = notificationsPrefLabel,
                    ),
                    userStatusNotifier = PlatformNotificationSource(platform),
                    logger = clientConfig,
                )
            }

        /**
         * Needs neither agents nor the platform; the handler gets the static Logger, clientConfig
         * and deepLinksTag.
         */
        fun createDeepLinksApi(factory: GamesApiFactory): DeepLinksApi = factory.run {
            Constants.NETWORK_TIMEOUT
            DeepLinksClientImpl(
                deepLinksService = DeepLinkHandler(
                    cl = Logger,
                    config = clientConfig,
                    label = deepLinksTag,
                ),
                logger = clientConfig
            )
        }

        /**
         * Runs through accessApi, so it first runs on whichever comes first:
         * AccessListener.onUserAgent or another read of accessApi. It needs both UserAgent and
         * AppComponent.
         */
        fun createAccessApi(factory: GamesApiFactory): AccessApi = factory.run {
            val userAgent = requireNotNull(
                (platform.getAgentHost() as AgentRegistry).findAgent(UserAgent::class.java)
            ) {
                missingAgentMessage
            } as UserAgent
            // The AppComponent must also be a DependencyGraph; its profileDataSource value is read
            // when the API is built and passed in as the profile gate state holder.
            val cache = requireNotNull(
                (platform.getAgentHost() as AgentRegistry).findAgent(AppComponent::class.java)
            ) {
                missingAgentMessage
            } as AppComponent
            // A new UiSessionManager is made on each build, but the lazy allows one build per
            // factory; both the manager and the wrapper run on Dispatchers.IO.
            PlayerAccessApiImpl(
                PlayerAccessManager(
                    platform = platform,
                    gameAppContext = gameContext,
                    userAgent = userAgent,
                    profileGateStateHolder = (cache as DependencyGraph).profileDataSource.value,
                    eventLogger = sessionStore,
                    coroutineContext = Dispatchers.IO,
                    authFlowFactory = InitializerFactory,
                    uiSessionManager = UiSessionManager(gameContext, platform),
                ),
                clientConfig,
                accessLabel,
                Dispatchers.IO,
            )
        }
    }
}
