package com.netflix.mediaclient.ui.achievements

import android.net.ConnectivityManager
import android.view.View
import backend.BackendStandIn
import com.netflix.games.NetflixGames
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The achievements panel as the SDK starts it for a player with a profile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class AchievementsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    /**
     * Throwables the replaced default handler received; idleUntil waits for this list to become
     * non-empty.
     */
    private val died = mutableListOf<Throwable>()
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        backend.close()
        Thread.setDefaultUncaughtExceptionHandler(before)
    }

    @Test
    fun thePanelShowsItsListsGoesOfflineAndBack() {
        // the panel's load dies on the achievement database; the crash reporter hands it on to this
        Thread.setDefaultUncaughtExceptionHandler { _, e -> died += e }
        TestStart.androidStart()
        TestStart.startGame(backend)
        TestStart.signIn("gamer-1", "access-token")
        NetflixGames.getInstance().achievementApi.showAchievementsPanel()
        val started = TestStart.nextStarted(AchievementsActivity::class.java.name)

        val screen = Robolectric.buildActivity(AchievementsActivity::class.java, started).setup().get()
        // Room refuses the database's hidden (empty) name: the load never ends, the lists stay dimmed and empty
        TestStart.idleUntil { died.isNotEmpty() }
        assertTrue(died.single() is IllegalArgumentException)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.loading_view)!!.visibility)
        // The all-achievements list must be dimmed to exactly 0.4 alpha while loading, because the
        // delta is 0.
        assertEquals(0.4f, screen.findViewById<View>(R.id.all_achievements_recycler_view)!!.alpha, 0f)
        val offline = screen.findViewById<View>(R.id.offline_group)!!
        assertEquals(View.GONE, offline.visibility)
        assertEquals("", screen.findViewById<android.widget.TextView>(R.id.achievement_count)!!.text.toString())

        // Removing the active network info leaves the device offline; onNetworkChange is then
        // called directly, so the screen reacts without any system broadcast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.onNetworkChange()
        assertEquals(View.VISIBLE, offline.visibility)
        for (list in listOf(R.id.all_achievements_recycler_view, R.id.unlocked_achievements_recycler_view, R.id.locked_achievements_recycler_view))
            assertEquals(View.GONE, screen.findViewById<View>(list)!!.visibility)

        screen.findViewById<View>(R.id.back_button)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
