/*
 * Drives the game SDK end to end under Robolectric. Each test builds NfUnitySdkInternal with test
 * key material and starts the platform against a BackendStandIn that answers every message with an
 * empty JSON object. It watches the logger through its own EventSender, which records each
 * envelope's JSON and the running event count. The sender also reads the GameTextLocale and
 * DeepLinkInput entries from the envelope's private currentState map. Tests then call the game's
 * surface and poll with TestStart.idleUntil until the expected output appears.
 */
package com.netflix.nfgsdk.internal

import android.app.Activity
import android.provider.Settings
import app.coroutines.PlayerAccessApiImpl
import app.coroutines.PlayerAccessState
import backend.BackendStandIn
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.context.game.GameTextLocale
import com.netflix.cl.model.envelope.CompactConsolidatedLoggingEnvelope
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.performance.telemetry.ProgressCheckpointComplete
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The starts and the game's surface, as the game calls it: built off the main thread, behind test key material. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class GameSurfaceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every request gets an empty JSONObject in reply, and stop() closes the backend after each
     * test.
     */
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
    /**
     * These are filled by the tests' callbacks and the EventSender: events holds UI and user
     * callbacks, sent holds envelope JSON, sentEvents holds the sum of event counts, and locales
     * and links hold context entries taken from envelope state.
     */
    private val events = mutableListOf<String>()
    private val sent = mutableListOf<String>()
    private var sentEvents = 0
    private val locales = mutableListOf<String>()
    private val links = mutableListOf<String>()

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The game asks for the user's auth, which starts the platform; its requests go to the stand-in. */
    private fun startPlatform(sdk: NfUnitySdkInternal): Activity {
        // pointAt runs before checkUserAuth, which starts the platform, so its first requests
        // already go to the local backend.
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        TestStart.pointAt(backend, platform)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        sdk.checkUserAuth(activity)
        TestStart.idleUntil { platform.isReady() }
        assertTrue(platform.isReady())
        // The sender is installed only after the platform is ready, so the tests flush once to
        // collect what the logger queued meanwhile.
        Logger.setEventSender(object : EventSender {
            override fun send(envelope: LoggingEnvelope) {
                sent += envelope.toJSONObject().toString()
                sentEvents += envelope.numberOfEvents
                // The state map is private, so it is read by reflection; only GameTextLocale and
                // DeepLinkInput values are kept, as JSON, for the locale and deep-link tests.
                val state = CompactConsolidatedLoggingEnvelope::class.java.getDeclaredField("currentState")
                    .apply { isAccessible = true }.get(envelope) as Map<*, *>
                state.values.filterIsInstance<GameTextLocale>().forEach { locales += it.toJSONObject().toString() }
                state.values.filterIsInstance<DeepLinkInput>().forEach { links += it.toJSONObject().toString() }
            }
            // Data-carrying envelopes are recorded the same way, and the extra data is ignored.
            override fun sendWithData(envelope: LoggingEnvelope, data: String?) = send(envelope)
        })
        return activity
    }

    /** Both surfaces: the Android start, then the game's start with the platform up, the logger's backlog sent. */
    private fun startBothSurfaces(): NfUnitySdkInternal {
        TestStart.androidStart()
        val sdk = TestStart.buildGameSdk()
        startPlatform(sdk)
        // the newer surface's access check, which the start runs, finds no signed-in player; its events are sent
        val access = (NetflixGames.getInstance().accessApi as PlayerAccessApiImpl).manager
        var seen = -1
        // Each pass flushes, then checks that the event count equals the previous pass's count and
        // that access reached LOGIN_REQUIRED. Because seen starts at -1, the first pass can never
        // count as settled. For example, counts 3, 5, 5 settle on the third pass.
        TestStart.idleUntil { Logger.flush(); (sentEvents == seen).also { seen = sentEvents } && access.accessResult.state == PlayerAccessState.LOGIN_REQUIRED }
        return sdk
    }

    @Test
    fun theAndroidStartRunsTheInitializersAndNetflixGamesIsThere() {
        TestStart.androidStart()
        assertNotNull(NetflixGames.getInstance().factory)
    }

    @Test
    fun withoutTheGamesKeyTheGameStartStopsAtTheCheck() {
        // With SecretKeyLoader.instance cleared, the constructor is expected never to finish.
        SecretKeyLoader.instance = null
        // The constructor runs on a daemon thread, so when it stays stuck it cannot keep the JVM
        // alive after the test.
        val built = Executors.newSingleThreadExecutor { Thread(it, "game").apply { isDaemon = true } }
            .submit<NfUnitySdkInternal> { NfUnitySdkInternal(app) }
        try {
            // idleUntil is expected to give up with a RuntimeException; reaching fail means
            // construction got past the key check.
            TestStart.idleUntil { built.isDone }
            fail("the start went past the app-key check")
        } catch (stopped: RuntimeException) {
            assertTrue(!built.isDone)
        }
    }

    @Test
    fun theUsersEventsReachTheGamesCallback() {
        val sdk = TestStart.buildGameSdk()
        sdk.registerNetflixCallback(object : NetflixPluginCallback {
            override fun onNetflixUiVisible() { events += "visible" }
            override fun onNetflixUiHidden() { events += "hidden" }
            override fun onUserStateChange(stateJson: String) { events += "state" }
        })
        val game = startPlatform(sdk)
        // The start is recorded as an intent on the game activity's shadow, and building
        // MenuActivity from that intent and then stopping it is what produces visible and hidden.
        MenuActivity.startMenuSettingsActivity(game, netflixActivitySessionKey = "menu")
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        menu.stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost().findAgent(UserAgent::class.java) as UserAgent).logoutUser(null)
        // logoutUser is not assumed to call back at once, so the test idles until
        // onUserStateChange has been recorded.
        TestStart.idleUntil { "state" in events }
        // the SDKs that earlier tests of this JVM built still listen to the (process-wide) UI visibility
        assertEquals(listOf("visible", "hidden", "state"), events.distinct())
    }

    @Test
    fun theSdkVersionAndTheLocale() {
        val sdk = TestStart.buildGameSdk()
        assertEquals("0.8.3+2106.634835bd", sdk.nfgSdkVersion)
        startPlatform(sdk)
        // Language and region are expected to be joined with an underscore, as zh-Hant_TW; an
        // event is sent and flushed so that an envelope carrying this locale exists.
        sdk.setLocale("zh-Hant", "TW", null)
        sdk.sendCLEvent("", "{}")
        Logger.flush()
        // the envelope's keys are hidden strings, so its state is read from the envelope itself
        assertTrue(locales.last().contains("zh-Hant_TW"))
    }

    @Test
    fun theGamesEventsAndHandledExceptionsOnBothSurfacesAreLoggedAndTheCrashConfigNamesTheApp() {
        val sdk = startBothSurfaces()
        // Drops the backlog that startBothSurfaces flushed, so the joined text below holds only
        // this test's envelopes.
        sent.clear()
        sdk.sendCLEvent("", """{"score":3}""")
        NetflixGames.getInstance().telemetryApi.logEvent(ProgressCheckpointComplete(2.0, "cave", "level"))
        val crashReporting = NetflixGames.getInstance().crashReportingApi
        crashReporting.logHandledException(IllegalStateException("handled"))
        assertEquals(app.packageName, crashReporting.getCrashReporterConfig().applicationId)
        Logger.flush()
        // All envelopes are joined into one string and searched for one marker from each source:
        // the game's JSON, the checkpoint name and the exception message.
        val all = sent.joinToString()
        assertTrue(all.contains("\"score\":3") && all.contains("\"checkpointName\":\"cave\"") && all.contains("handled"))
    }

    @Test
    fun theNewerSurfacesNotificationEventsAndDeepLinksAreLogged() {
        val sdk = startBothSurfaces()
        // The count is reset so only notification events are counted; idleUntil flushes until at
        // least six arrive, and the exact assert then catches any extra.
        sentEvents = 0
        val games = NetflixGames.getInstance()
        NotificationEvent.values().forEach { games.notificationsApi.handleNotificationEvent(it, "{}") }
        TestStart.idleUntil { Logger.flush(); sentEvents >= 6 }
        assertEquals(6, sentEvents)
        // a deep link is the context of the events that follow it; one that is no URL is refused
        games.deepLinksApi.handleDeepLink("not a link", true)
        games.deepLinksApi.handleDeepLink("game:level3", false)
        // Handling the link is awaited, so each pass sends and flushes a new event, since only
        // envelopes sent after the link is taken can carry it.
        TestStart.idleUntil { sdk.sendCLEvent("", "{}"); Logger.flush(); links.any { it.contains("game:level3") } }
        assertTrue(links.any { it.contains("game:level3") } && links.none { it.contains("not a link") })
    }

    @Test
    fun theGamesPushTokenIsStoredAndSentForASignedInPlayerAndItsDeepLinkIsTheEventsContext() {
        val sdk = startBothSurfaces()
        TestStart.signIn("gamer-1", "access-token")
        // The device id is set before the token is given, because the expected mutation body
        // carries it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Requests up to this index came from the start, so the search below skips them.
        val before = backend.received().size
        sdk.onPushToken("token-1")
        // The check runs right after onPushToken without idling, so the token must already be
        // stored when the call returns.
        assertEquals("token-1", PreferenceStore2.getString(app, "nf_push_token", null))
        // the push-consent mutation, sealed; its two variables share the hidden name "", so the device id stands for both
        val pushConsent = "\"variables\":{\"\":\"device-1\"}"
        TestStart.idleUntil { backend.received().drop(before).any { it.sealed && it.body.contains(pushConsent) } }
        assertTrue(backend.received().drop(before).any { it.sealed && it.body.contains(pushConsent) })

        sdk.onDeeplinkReceived("game:level3", true)
        // The game-processed flag is expected to show up in the logged link as
        // processedByGame=true appended to the query.
        TestStart.idleUntil { sdk.sendCLEvent("", "{}"); Logger.flush(); links.any { it.contains("game:level3?processedByGame=true") } }
        assertTrue(links.toString(), links.any { it.contains("game:level3?processedByGame=true") })
    }

    @Test
    fun theMessagingEventNumbersZeroToFiveAreLoggedAndAnotherIsRefused() {
        val sdk = TestStart.buildGameSdk()
        startPlatform(sdk)
        Logger.flush()
        sentEvents = 0
        // Numbers 0 through 5 are expected to log one event each, six in all, gathered by a single
        // flush after the loop.
        for (type in 0..5) sdk.onMessagingEvent(type, "{}")
        Logger.flush()
        assertEquals(6, sentEvents)
        try {
            // 6 is one past the accepted range, so it must throw IllegalArgumentException; if it
            // returns, the test fails.
            sdk.onMessagingEvent(6, "{}")
            fail("event number 6 was taken")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
