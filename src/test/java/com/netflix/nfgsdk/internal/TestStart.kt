package com.netflix.nfgsdk.internal

import android.app.Activity
import android.content.Intent
import android.view.Choreographer
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.account.AccountData
import app.activitywait.GamesApiFactory
import app.platform.AppContext
import com.netflix.games.NetflixGames
import app.controller.GameSessionAgent
import app.drm.DrmManager
import app.error.StatusInfo
import app.license.MslLicenseManager
import app.license.ProfileRepository
import app.status.StatusConstants
import app.requests.RequestQueueAgent
import backend.BackendStandIn
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.game.GamesMenuPopupWindow
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.PasswordLoginCallback
import com.netflix.mediaclient.service.user.PasswordLoginHandler
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.HandlerHolder
import com.netflix.nfgsdk.R
import com.netflix.unity.impl.NfUnitySdkInternal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.Base64
import kotlin.coroutines.ContinuationInterceptor

/** What the tests that start the platform share: key material behind the app-key check, the two starts, the backend's address, idling. */
internal object TestStart {
    fun putKeyMaterial() {
        DrmManager.instance = null // a new process each start: an earlier test's DRM session goes
        SecretKeyLoader.instance = KeyMaterial("game", 1, Base64.getEncoder().encodeToString(ByteArray(32) { it.toByte() }), "kid")
    }

    /** Forgets the startup initializers run for an earlier test's application. */
    fun dropStartup() = AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    /** The Android start: the manifest's startup provider runs the initializers. */
    fun androidStart() {
        // A new process: the JVM keeps the first test's NetflixGames, whose API factory would hold that test's platform,
        // the startup initializers as run then (so the application recorded then) and the GameAppContext made on it.
        dropStartup()
        GameAppContext.sInstance = null
        NetflixGames::class.java.getDeclaredField("factory\$delegate").apply { isAccessible = true }
            .set(NetflixGames.getInstance(), lazy { GamesApiFactory(AppContext.getApplication) })
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.netflix.nfgsdk.androidx-startup")
    }

    /** The game's start: the constructor waits for the main looper, so it runs on the game's thread. */
    fun buildGameSdk(): NfUnitySdkInternal {
        val app = RuntimeEnvironment.getApplication()
        val built = Executors.newSingleThreadExecutor { Thread(it, "game").apply { isDaemon = true } }
            .submit<NfUnitySdkInternal> { NfUnitySdkInternal(app) }
        idleUntil { built.isDone }
        return built.get(1, TimeUnit.SECONDS)
    }

    /** The game's start against [backend]: the game builds the SDK and asks for the user's auth on its activity, which starts the platform. */
    fun startGame(backend: BackendStandIn): NfUnitySdkInternal {
        val sdk = buildGameSdk()
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        pointAt(backend, platform)
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        idleUntil { platform.isReady() }
        return sdk
    }

    /** The platform's requests go to the stand-in (the preference naming the host is hidden). */
    fun pointAt(backend: BackendStandIn, platform: NetflixPlatform) {
        (platform.getAgentHost().findAgent(RequestQueueAgent::class.java) as RequestQueueAgent).mslStore.cachedUrl = URL(backend.url() + "/graphql") // a secured request drops a (hidden) prefix of its path
    }

    /**
     * The login's answer reaches the sign-in of the started platform: an account whose one profile "p1" has
     * [gamerProfileId] (a kids profile with [kids]); with [accessToken] the access check then grants it. The login message's user ID token is
     * put where the message-security client (not in the build) keeps it.
     */
    fun signIn(gamerProfileId: String?, accessToken: String? = null, language: String = "en", kids: Boolean = false) {
        val agents = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost()
        val profiles = agents.findAgent(ProfileRepository::class.java) as ProfileRepository
        (profiles as MslLicenseManager).session.tokenStore.userIdTokens[""] = "user-id-token"
        val profile = UserProfile("p1", "Player", null, null, language, kids, false).apply { setGamerProfileId(gamerProfileId) }
        val handler = PasswordLoginHandler(HandlerHolder.handler, agents.findAgent(UserAgent::class.java) as UserAgentImpl, profiles)
        PasswordLoginCallback(handler, {}, false, LoginParams("a@b.c", "pw", null, null, true, 0, null, null, 0))
            .onLoginComplete(AccountData(listOf(profile), "owner"), StatusConstants.OK)
        if (accessToken != null) {
            (agents.findAgent(GameSessionAgent::class.java) as GameSessionAgent).loginFlow!!.authCheck
                .handleAuthResult(StatusInfo(StatusConstants.OK, accessToken, null, null, null, null))
        }
    }

    /** The game starts against [backend], a player signs in, the game shows the menu button and the player taps it: the menu's intent. */
    fun openMenu(backend: BackendStandIn): Intent {
        val sdk = startGame(backend)
        signIn("gamer-1", "access-token")
        sdk.showNetflixMenu(Robolectric.buildActivity(Activity::class.java).setup().get(), 2)
        ShadowLooper.idleMainLooper()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        (app.latestPopupWindow as GamesMenuPopupWindow).contentView.performClick()
        return app.nextStartedActivity
    }

    /** Runs the main looper until the app starts an activity (of [className] when given; others are passed over). */
    fun nextStarted(className: String? = null): Intent? {
        var started: Intent? = null
        idleUntil { started = started ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { className == null || it.component?.className == className }; started != null }
        return started
    }

    /** The Compose semantics nodes of a screen's ComposeView [compose], by default its content (in its view [R.id.container]). */
    fun composeNodes(screen: Activity, compose: ViewGroup = screen.findViewById<ViewGroup>(R.id.container)!!.getChildAt(0) as ViewGroup): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
    }

    /**
     * Lets a Compose screen recompose: runs its next frames. Compose's main dispatcher is one for the whole JVM, and a
     * frame it asked for in an earlier test may have been dropped when Robolectric reset the looper; it would wait for
     * that frame still, so its frame callback is posted again first.
     */
    fun composeFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    /** How many [event]s the logger has written to the device log (it writes each queued event there). */
    fun loggedEvents(event: Class<*>) = ShadowLog.getLogs().count { it.msg.startsWith(event.name + "@") }

    /** Runs [block] while every IO dispatcher thread is held busy, so nothing launched on IO runs before it ends. */
    fun <T> withIoThreadsBusy(block: () -> T): T {
        val busy = CountDownLatch(1)
        repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.IO).launch { busy.await() } }
        try {
            return block()
        } finally {
            busy.countDown()
        }
    }

    /** Runs the main looper until [done], for up to 20 seconds. */
    fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (!done()) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
    }
}
