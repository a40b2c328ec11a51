package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import app.controller.GameSessionAgent
import app.error.ActionError
import app.error.StatusInfo
import app.status.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.GamesMenuPopupWindow
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestStart
import com.netflix.unity.impl.NfUnitySdkInternal
import backend.BackendStandIn
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import org.robolectric.shadows.ShadowProcess

/** The SDK's own screens over the game: the menu button, the error screen, the status flows that open them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class SdkScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var sdk: NfUnitySdkInternal
    private lateinit var game: ActivityController<Activity>
    /**
     * Created with each test instance and closed in stop; its handler answers every message with
     * an empty JSON object.
     */
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The game builds the SDK (against the backend stand-in unless [offline]) and asks for the user's auth; returns the screen the SDK starts. */
    private fun startGame(offline: Boolean = false): Intent? {
        sdk = TestStart.buildGameSdk()
        if (!offline) TestStart.pointAt(backend, NetflixPlatformProvider.getNetflixPlatform()!!)
        game = Robolectric.buildActivity(Activity::class.java).setup()
        sdk.checkUserAuth(game.get())
        return nextScreen()
    }

    private fun nextScreen(): Intent? = TestStart.nextStarted()

    /**
     * The latest popup window shown in the application, cast to the SDK's menu popup; it is null
     * while none has been shown.
     */
    private val popup get() = shadowOf(app).latestPopupWindow as GamesMenuPopupWindow?

    @Test
    fun theMenuButtonIsShownForASignedInPlayerHiddenReShownAfterRecreationAndOpensTheMenu() {
        startGame() // signed out: the login screen
        sdk.showNetflixMenu(game.get(), 2)
        ShadowLooper.idleMainLooper()
        // While signed out, asking for the menu must not produce any popup.
        assertNull(popup)
        TestStart.signIn("gamer-1", "access-token")
        sdk.showNetflixMenu(game.get(), 2)
        ShadowLooper.idleMainLooper()
        val shown = popup!!
        assertTrue(shown.isShowing)
        sdk.hideNetflixMenu(game.get())
        // Advances the looper a second so that work posted for the hide runs before the check.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(!shown.isShowing)
        sdk.showNetflixMenu(game.get(), 2)
        ShadowLooper.idleMainLooper()
        // Recreating the game activity must drop the old popup and show a new one, which the
        // identity checks below verify.
        game.recreate()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val again = popup!!
        assertNotSame(shown, again)
        assertTrue(again.isShowing && !shown.isShowing)
        again.contentView.performClick()
        assertEquals(MenuActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    /** The SDK's callbacks that wait for its screens' results, by session key. */
    private val waitingFlows get() = NetflixActivityResultHolder::class.java.getDeclaredField("netflixActivityResultCallbacks")
        .apply { isAccessible = true }.get(NetflixActivityResultHolder) as Map<*, *>

    @Test
    fun theErrorScreenForAFailureStatusClosesRetriesGoesToTheStoreAndFindsMoreGames() {
        startGame()
        TestStart.signIn("gamer-1", "access-token")
        // Reaches into the session agent's login flow and feeds it an auth result whose status is
        // OK but which carries an action error; the next started screen is the error screen built
        // from it.
        val authCheck = (NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost().findAgent(GameSessionAgent::class.java) as GameSessionAgent).loginFlow!!.authCheck
        authCheck.handleAuthResult(StatusInfo(StatusConstants.OK, null, null, null, ActionError("", "failed"), null))
        val intent = nextScreen()!!
        // Each button below finishes its screen, so each check opens a fresh error screen from the
        // same intent.
        fun open() = Robolectric.buildActivity(SdkErrorActivity::class.java, intent).setup()
        val screen = open()
        screen.get().onBackPressed() // back leaves the screen open behind the game
        assertTrue(!screen.get().isFinishing)
        buttonIn(screen.get().findViewById<View>(R.id.container)!!)!!.performClick()
        assertTrue(screen.get().isFinishing)
        // waitingFlows counts the callbacks held by session key; destroying the finished screen
        // must remove exactly one of them.
        val waiting = waitingFlows.size
        screen.pause().stop().destroy()
        assertEquals(waiting - 1, waitingFlows.size) // the flow that opened it has its result

        val retry = open().get()
        retry.onRetry() // the user check runs again on the game's activity: after the refused access, the sign-in screen
        assertEquals(SdkAuthActivity::class.java.name, nextScreen()!!.component!!.className)
        assertTrue(retry.isFinishing)
        // Expects a view intent whose data ends with the game's own package name.
        open().get().onGoPlayStoreAndRetry()
        val store = nextScreen()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith(app.packageName))
        val more = open().get()
        // Besides starting a view intent, this path finishes the screen and kills the process;
        // ShadowProcess records the kill instead of performing it.
        more.onFindMoreNetflixGames("limit")
        assertEquals(Intent.ACTION_VIEW, nextScreen()!!.action)
        assertTrue(more.isFinishing && ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun aStartThatCannotReachTheBackendOpensTheErrorScreenAndAScreenWithoutItsSessionKeyRefuses() {
        val failed = startGame(offline = true)!!
        assertTrue(!NetflixPlatformProvider.getNetflixPlatform()!!.isReady())
        assertEquals(SdkErrorActivity::class.java.name, failed.component!!.className)
        Robolectric.buildActivity(SdkErrorActivity::class.java, failed).setup().get().onFinish()
        try {
            // An error screen started from a bare intent, with no session key, must throw
            // IllegalStateException during setup; reaching the next line fails the test.
            Robolectric.buildActivity(SdkErrorActivity::class.java, Intent(app, SdkErrorActivity::class.java)).setup()
            throw AssertionError("started without a session key")
        } catch (refused: IllegalStateException) {
        }
    }
}

/**
 * A depth-first search: it returns the view itself if it is a Button, otherwise the first Button
 * found among a ViewGroup's children in child order, or null.
 */
private fun buttonIn(view: View): Button? = view as? Button
    ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { buttonIn(group.getChildAt(it)) } }
