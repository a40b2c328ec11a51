/*
 * Drives the public achievements API end to end against a local test backend that answers every
 * message with an empty JSON object. Each test starts Android and then the game, and calls the API
 * through callbacks. result() turns a callback into a value by idling until the callback has
 * fired. The tests check the profile error when nobody is signed in, and that the panel activity
 * starts only after sign-in.
 */
package app.achievements

import backend.BackendStandIn
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The achievement jobs from the start, through the newer surface's AchievementsApi. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class AchievementsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened for each test instance and closed in stop after each test.
     */
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    /**
     * Puts the key material in place before each test body, so it is there when start() brings up
     * the platform.
     */
    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The Android start, then the game's start against the stand-in; the platform is up when this returns. */
    private fun start(): AchievementsApi {
        TestStart.androidStart()
        TestStart.startGame(backend)
        return NetflixGames.getInstance().achievementApi
    }

    private val panel = AchievementsActivity::class.java.name

    /**
     * got is set by the callback. idleUntil keeps the loopers running until it is non-null, and
     * the first result delivered is returned.
     */
    private fun <T> result(call: (Callback<T>) -> Unit): NetflixResult<T> {
        var got: NetflixResult<T>? = null
        call { got = it }
        TestStart.idleUntil { got != null }
        return got!!
    }

    @Test
    fun withNoProfileChosenListingAndUnlockingGetTheProfileStatus() {
        val api = start()
        // With no profile chosen, both listing and unlocking fail with PROFILE_UNAVAILABLE.
        assertEquals(ErrorCodes.Profiles.PROFILE_UNAVAILABLE, result(api::getAchievements).error!!.code)
        assertEquals(ErrorCodes.Profiles.PROFILE_UNAVAILABLE, result<Achievement?> { api.unlockAchievement("first-win", it) }.error!!.code)
    }

    @Test
    fun thePanelIsStartedForAPlayerWithAProfileOnly() {
        val api = start()
        api.showAchievementsPanel()
        // A refused panel gives no event to wait for, so the test idles until the predicate has
        // run 21 times before checking.
        var idled = 0
        TestStart.idleUntil { ++idled > 20 }
        // Drains every activity started so far and requires that none of them is the panel.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component!!.className == panel })
        // After sign-in with an access token, the same call must start the panel.
        TestStart.signIn("gamer-1", "access-token")
        api.showAchievementsPanel()
        val started = TestStart.nextStarted(panel)
        assertEquals(panel, started?.component?.className)
    }
}
