/*
 * Drives the game's start through the SDK and checks which screen, access result or user state it
 * produces for each sign-in state. startGame builds the SDK on a game thread, registers a callback
 * that collects each user-state JSON into states, points the platform at the backend and calls
 * checkUserAuth, which returns the next started activity's intent. Sign-in and the access check's
 * answers are fed in directly, through TestStart.signIn and the session agent's
 * authCheck.handleAuthResult. The agent accessors look the platform up on each read, so they are
 * used only after startGame.
 */
package com.netflix.nfgsdk.internal

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.PlayerAccessInfo
import app.controller.GameSessionAgent
import app.error.ActionError
import app.error.ReasonError
import app.error.StatusInfo
import app.status.StatusConstants
import backend.BackendStandIn
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.cl.model.event.discrete.game.AuthCheckFailed
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.netflix.mediaclient.ui.menu.MenuActivity
import java.util.concurrent.TimeUnit

/** Sign-in from the game's start: the user's state and the access check decide what the SDK asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
    private lateinit var sdk: NfUnitySdkInternal
    /**
     * User-state JSON strings in the order they arrive; a test clears this list before the step it
     * checks, then reads the last entry.
     */
    private val states = mutableListOf<String>()

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /**
     * These are getters, not stored values: each read finds the platform of the current test, and
     * the !! fails if no platform has been created yet.
     */
    private val agents get() = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost()
    private val userAgent get() = agents.findAgent(UserAgent::class.java) as UserAgentImpl
    /**
     * loginFlow!! throws while the session agent has no login flow; in these tests it is read only
     * after startGame and a sign-in.
     */
    private val authCheck get() = (agents.findAgent(GameSessionAgent::class.java) as GameSessionAgent).loginFlow!!.authCheck

    /** The game builds the SDK off the main thread and asks for the user's auth; returns the activity the SDK starts. */
    private fun startGame(): Intent? {
        sdk = TestStart.buildGameSdk()
        sdk.registerNetflixCallback(object : NetflixPluginCallback {
            override fun onNetflixUiVisible() = Unit
            override fun onNetflixUiHidden() = Unit
            override fun onUserStateChange(stateJson: String) { states += stateJson }
        })
        TestStart.pointAt(backend, NetflixPlatformProvider.getNetflixPlatform()!!)
        return checkUserAuth()
    }

    private lateinit var game: ActivityController<Activity>

    private fun checkUserAuth(): Intent? {
        // A fresh game activity on each call, kept in game so a test can later pause, stop and
        // resume it.
        game = Robolectric.buildActivity(Activity::class.java).setup()
        sdk.checkUserAuth(game.get())
        // nextStarted idles the main looper for up to 20 seconds; null means that no activity was
        // started in that time.
        return nextScreen()
    }

    private fun nextScreen(): Intent? = TestStart.nextStarted()

    private fun signIn(gamerProfileId: String?) = TestStart.signIn(gamerProfileId)

    @Test
    fun signedOutWithoutAnSsoTokenTheLoginIsAskedFor() {
        // No sign-in has happened, so the user is signed out, and the first activity the SDK
        // starts is the auth screen.
        assertEquals(SdkAuthActivity::class.java.name, startGame()!!.component!!.className)
    }

    @Test
    fun onTheNewerSurfaceTheAccessRequestAsksForTheLoginOrTheProfileGateOrHandsOnThePlayersAccess() {
        // Runs the manifest's startup initializers first, so that NetflixGames' access API is
        // built on this test's platform and not on an earlier test's.
        TestStart.androidStart()
        startGame()
        val results = mutableListOf<NetflixResult<PlayerAccessInfo>>()
        NetflixGames.getInstance().accessApi.requestPlayerAccess { results += it }
        val login = nextScreen()!!
        assertEquals(SdkAuthActivity::class.java.name, login.component!!.className)
        Robolectric.buildActivity(SdkAuthActivity::class.java, login).setup().apply { get().finish() }.pause().stop().destroy() // the player closes it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the SDK's UI is hidden again (the visibility is process-wide)
        TestStart.idleUntil { results.size == 1 }
        assertEquals(-3, results[0].error!!.code) // signed out: no player has access
        TestStart.signIn(null) // signed in without a gamer profile: the profile gate, not the error screen
        NetflixGames.getInstance().accessApi.requestPlayerAccess { results += it }
        val gate = nextScreen()!!
        assertEquals(SdkAuthActivity::class.java.name, gate.component!!.className)
        assertEquals(ProfileGateReason.currentProfileIncomplete, gate.getSerializableExtra(ProfileGateReason::class.java.name))
        Robolectric.buildActivity(SdkAuthActivity::class.java, gate).setup().apply { get().finish() }.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        TestStart.idleUntil { results.size == 2 }
        assertEquals(-3, results[1].error!!.code) // the gate closed with no gamer profile
        userAgent.currentProfile!!.setGamerProfileId("gamer-1") // the player's profile gets its gamer profile
        TestStart.signIn("gamer-1", "access-token")
        NetflixGames.getInstance().accessApi.requestPlayerAccess { results += it }
        TestStart.idleUntil { results.size == 3 }
        // Once the player is signed in with a gamer profile and an access token, the request
        // answers with that player's access, and the test closes no screen first.
        assertEquals(PlayerAccessInfo("gamer-1"), results[2].data)
        NetflixGames.getInstance().accessApi.showNetflixUi { results += it } // from the SDK's UI, which then closes
        TestStart.idleUntil { results.size == 4 }
        assertEquals(PlayerAccessInfo("gamer-1"), results[3].data)
    }

    @Test
    fun signedInWithoutAGamerProfileTheProfileGateIsAskedFor() {
        startGame()
        signIn(null)
        // signIn(null) still completes the login, so the state is SIGNED_IN; the ACCOUNT_COMPLETE
        // state appears in the later tests only after a sign-in with a gamer profile and a granted
        // access token.
        assertEquals(UserAgent.UserState.SIGNED_IN, userAgent.userState)
        // A second checkUserAuth, now signed in, starts the auth screen with the profile-gate
        // reason as a serializable extra keyed by the enum's class name.
        assertEquals(ProfileGateReason.currentProfileIncomplete, checkUserAuth()!!.getSerializableExtra(ProfileGateReason::class.java.name))
    }

    @Test
    fun signedInWithTheAccessChecksTokenTheSdkIsReadyWithTheProfile() {
        startGame()
        signIn("gamer-1")
        // An OK result that carries an access token is what moves the user to ACCOUNT_COMPLETE, as
        // the next line checks.
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, "access-token", null, null, null, null))
        assertEquals(UserAgent.UserState.ACCOUNT_COMPLETE, userAgent.userState)
        // Earlier states are cleared, so the wait below ends only on a state reported after this
        // checkUserAuth.
        states.clear()
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        TestStart.idleUntil { states.isNotEmpty() }
        assertTrue(states.last().contains("gamer-1"))
    }

    @Test
    fun aProfileWhoseLanguageHasNoCountryIsReadyWithTheLanguagesDefaultScript() {
        startGame()
        TestStart.signIn("gamer-1", "access-token", language = "zh")
        states.clear()
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        TestStart.idleUntil { states.isNotEmpty() }
        // The profile's language is "zh" with no country; the reported state carries "zh-Hans",
        // the default script for that language.
        assertTrue(states.last().contains("zh-Hans"))
    }

    @Test
    fun theAccessChecksAnswersGrantAskForTheLimitScreenOrTheErrorScreen() {
        startGame()
        signIn("gamer-1")
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, "access-token", null, null, null, null))
        assertEquals("access-token", userAgent.currentProfile!!.gamerAccessToken)
        // The grant starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        // This result has no token but a ReasonError, and it starts the error screen.
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, null, null, ReasonError(null, "three games"), null, null))
        assertEquals(SdkErrorActivity::class.java.name, nextScreen()!!.component!!.className)
        // The count is taken first because events logged by earlier steps stay in the same device
        // log.
        val failedBefore = TestStart.loggedEvents(AuthCheckFailed::class.java)
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, null, null, null, ActionError("", "failed"), null))
        assertEquals(SdkErrorActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals(failedBefore + 1, TestStart.loggedEvents(AuthCheckFailed::class.java)) // one auth-check-failed event for the one failure
    }

    @Test
    fun offlineAnExpiredLoginAsksForTheOfflineExpiryScreen() {
        startGame()
        signIn("gamer-1")
        // The expiry is one second in the past, in seconds since the epoch as a Double.
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, "access-token", null, null, null, System.currentTimeMillis() / 1000.0 - 1))
        // With no active network info, ConnectivityManager reports the device as offline, so the
        // expired login makes checkUserAuth start the error screen.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(SdkErrorActivity::class.java.name, checkUserAuth()!!.component!!.className)
    }

    @Test
    fun aPlayerWhoLogsOutIsAskedToLogInAgain() {
        startGame()
        signIn("gamer-1")
        states.clear()
        // Counts the messages already received, so that only those sent by the logout are checked
        // below.
        val sent = backend.received().size
        userAgent.logoutUser(null)
        TestStart.idleUntil { states.isNotEmpty() }
        assertTrue(!states.last().contains("gamer-1"))
        // the backend's logout went first, sealed (its operation name is hidden; it has no variables)
        assertTrue(backend.received().drop(sent).any { it.sealed && it.body.startsWith("{\"operationName\":\"\",\"variables\":{}") })
        assertEquals(SdkAuthActivity::class.java.name, checkUserAuth()!!.component!!.className)
    }

    @Test
    fun gameplayStartsWhenTheSdksScreenClosesOnASignedInPlayerAndStopsAndResumesWithTheGame() {
        startGame()
        // The menu is started from the game activity, so one of the SDK's screens is open while
        // the player signs in.
        MenuActivity.startMenuSettingsActivity(game.get(), netflixActivitySessionKey = "menu")
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(game.get()).nextStartedActivity).setup()
        signIn("gamer-1")
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, "access-token", null, null, null, null))
        val session = (agents.findAgent(GameSessionAgent::class.java) as GameSessionAgent).coordinator!!
        // Destroying the menu closes the SDK's screen on a signed-in player, which is what starts
        // gameplay.
        menu.pause().stop().destroy()
        TestStart.idleUntil { session.gameplayActive.get() }
        assertTrue(session.gameplayActive.get())
        // Backgrounding the game stops gameplay, and starting and resuming it below turns gameplay
        // back on.
        game.pause().stop()
        TestStart.idleUntil { !session.gameplayActive.get() }
        assertTrue(!session.gameplayActive.get())
        game.start().resume()
        TestStart.idleUntil { session.gameplayActive.get() }
        assertTrue(session.gameplayActive.get())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the SDK's UI is reported hidden before the next test
    }
}
