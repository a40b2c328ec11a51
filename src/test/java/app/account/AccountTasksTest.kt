package app.account

import android.content.Intent
import app.agent.AgentRegistry
import app.license.MslLicenseManager
import app.license.ProfileRepository
import backend.AccountStandIn
import backend.BackendStandIn
import com.netflix.cl.model.event.discrete.game.SignInFailed
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import mslsession.UserAuthState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The start-up account check, the account switch and the headless login broadcast, from the game's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class AccountTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    private val agents get() = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost() as AgentRegistry
    private val userAgent get() = agents.findAgent(UserAgent::class.java) as UserAgentImpl
    private val challenge get() = (agents.findAgent(ProfileRepository::class.java) as MslLicenseManager).session.userAuthState
    private fun refreshes() = backend.received().count { it.operationName == "RefreshAccount" }

    private fun nextScreen(): Intent? = TestStart.nextStarted()

    /** The game starts signed out (the login screen is asked for) and a player signs in with profile "p1". */
    private fun startSignedIn() {
        TestStart.startGame(backend)
        nextScreen()
        TestStart.signIn("gamer-1")
    }

    @Test
    fun thePlatformsStartRunsTheStartUpCheckWhichRefreshesTheAccount() {
        TestStart.startGame(backend)
        TestStart.idleUntil { refreshes() > 0 }
        assertTrue(refreshes() > 0)
    }

    @Test
    fun anAccountSwitchWithoutItsChallengeForgetsTheUserTokenAndAsksForTheLogin() {
        startSignedIn()
        challenge.currentUser = UserAuthState.Challenge("p2", "master-token", "user-id-token")
        SwitchAccountTask(agents, "p1").run()
        assertNull(challenge.current())
        assertNull(userAgent.getMSLUserCredentialRegistry().token)
        assertEquals(SdkAuthActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun anAccountSwitchWithItsChallengeFetchesTheAccountAndSwitchesToItsProfile() {
        startSignedIn()
        AccountStandIn(backend).account("owner-2").profile("p2", "Second", "en")
        challenge.currentUser = UserAuthState.Challenge("p2", "master-token", "user-id-token")
        SwitchAccountTask(agents, "p2").run()
        assertNull(challenge.current())
        TestStart.idleUntil { userAgent.getCurrentProfileGuid() == "p2" }
        assertEquals("p2", userAgent.getMSLUserCredentialRegistry().token)
        assertEquals("p2", userAgent.getCurrentProfileGuid())
    }

    @Test
    fun theHeadlessLoginBroadcastSendsTheUserAgentsLogin() {
        TestStart.startGame(backend)
        TestStart.signIn(null, kids = true) // an account whose only profile is a kids profile
        val sent = backend.received().size
        // Both actions and the extras' keys are hidden ("" here): an intent with the empty action takes the login branch.
        app.sendBroadcast(Intent("").setPackage(app.packageName).putExtra("", "a@b.c"))
        TestStart.idleUntil { backend.received().drop(sent).any { it.sealed && it.body.contains("\"variables\":{\"\":\"\"}") } }
        assertTrue(backend.received().drop(sent).any { it.sealed && it.body.contains("\"variables\":{\"\":\"\"}") })
        // The backend answers no login (twice, with the retry): at its end the broadcast's callback finds no profile to select.
        TestStart.idleUntil { TestStart.loggedEvents(SignInFailed::class.java) > 0 }
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
    }
}
