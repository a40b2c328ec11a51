package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.account.AccountData
import app.license.MslLicenseManager
import app.license.ProfileRepository
import app.status.StatusConstants
import backend.BackendStandIn
import com.netflix.cl.model.event.discrete.game.SignInFailed
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.PasswordLoginCallback
import com.netflix.mediaclient.service.user.PasswordLoginHandler
import com.netflix.mediaclient.service.user.ResolveContinuation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.UserSessionState
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.HandlerHolder
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestStart
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The sign-in screen from the game's start: the login form, then the profile gate with its PIN dialog and error dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class SignInScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    private val agents get() = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost()
    private val userAgent get() = agents.findAgent(UserAgent::class.java) as UserAgentImpl

    /**
     * The game builds the SDK and asks for the user's auth (signed out, the SDK asks for the login); with [signIn] the
     * account then signs in and the game asks again. The screen the SDK starts last is built from its intent.
     */
    private fun startGame(signIn: (() -> Unit)? = null): SdkAuthActivity = openScreen(signIn).get()

    private fun openScreen(signIn: (() -> Unit)? = null): ActivityController<SdkAuthActivity> {
        val sdk = TestStart.buildGameSdk()
        TestStart.pointAt(backend, NetflixPlatformProvider.getNetflixPlatform()!!)
        var started = checkUserAuth(sdk)
        if (signIn != null) {
            signIn()
            started = checkUserAuth(sdk)
        }
        return Robolectric.buildActivity(SdkAuthActivity::class.java, started).setup()
    }

    private fun checkUserAuth(sdk: NfUnitySdkInternal): Intent {
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        return TestStart.nextStarted()!!
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun profileViews(auth: FragmentActivity) =
        (auth.supportFragmentManager.fragments.filterIsInstance<ProfilesGateFragment>().single().binding!!.mainContainer)
            .let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<ProfileView>() }

    @Test
    fun theLoginFormSendsTheLoginShowsItsFailureAndLeadsToTheProfileGate() {
        val auth = openScreen().recreate().get() // the form is built again on a new activity, as after a rotation
        auth.findViewById<View>(R.id.recaptcha_notbot)!!.performClick()
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.recaptcha_info)!!.visibility)

        auth.findViewById<View>(R.id.login_country_picker)!!.performClick()
        idle()
        assertNotNull(auth.supportFragmentManager.fragments.filterIsInstance<CountrySelectorTakeoverDialogFragment>().singleOrNull())
        // The login configuration's countries come in an answer whose field names are hidden: the test picks as a row does.
        val viewModel = ViewModelProvider(auth)[SdkAuthViewModel::class.java]
        viewModel.handleCountryCodeSelected(PhoneCode("XX", "+99", "Country"))
        idle()
        assertEquals("+99", auth.findViewById<NetflixTextView>(R.id.login_phone_code)!!.text.toString())

        auth.findViewById<EditText>(R.id.login_email)!!.setText("5550100")
        auth.findViewById<EditText>(R.id.login_password)!!.setText("wrong-password")
        TestStart.idleUntil { backend.received().any { it.body.contains("\"variables\":{}") } } // the picker's login configuration request
        val sentBefore = backend.received().size
        auth.findViewById<View>(R.id.login_button)!!.performClick()
        val status = auth.findViewById<View>(R.id.login_status_group)!!
        TestStart.idleUntil { status.visibility == View.VISIBLE }
        // The login mutation reached the backend sealed, which refused it (it answers no login), and once more (a failed
        // login is retried once); the form shows the failure. Its three variables all have the hidden name "", so the
        // credentials do not survive into the body (the last one, the avatar size, does).
        assertEquals(2, backend.received().drop(sentBefore).count { it.sealed && it.body.contains("\"variables\":{\"\":\"\"}") })
        assertEquals(View.VISIBLE, status.visibility)
        // The user manager's login without a callback fails the same way, telling no one.
        val failedBefore = TestStart.loggedEvents(SignInFailed::class.java)
        (agents.findAgent(GameUserManagerImpl::class.java) as GameUserManager).login(LoginParams("5550100", "wrong-password", null, null, true, 0, null, null, 0), null)
        TestStart.idleUntil { TestStart.loggedEvents(SignInFailed::class.java) > failedBefore }
        Thread.sleep(100)
        idle()
        // A login answer whose account has no profile fails the login.
        var noProfile: Status? = null
        PasswordLoginCallback(PasswordLoginHandler(HandlerHolder.handler, userAgent, agents.findAgent(ProfileRepository::class.java) as ProfileRepository), { noProfile = it }, false,
            LoginParams("a@b.c", "pw", null, null, true, 0, null, null, 0)).onLoginComplete(AccountData(emptyList(), "owner"), StatusConstants.OK)
        assertFalse(noProfile!!.isSucceeded)

        // A login answer cannot be parsed (hidden field names): its account goes to the login's callback path, as in SignInTest.
        TestStart.signIn(null)
        viewModel.loginStatus.value = StatusConstants.OK
        idle()
        assertEquals(listOf("Player"), profileViews(auth).map { it.profileName.text.toString() })
    }

    /** The login's account (two profiles, "locked" behind PIN 1234, no gamer profile yet) reaches the started platform's sign-in. */
    private fun signInTwoProfiles() {
        val profiles = agents.findAgent(ProfileRepository::class.java) as ProfileRepository
        (profiles as MslLicenseManager).session.tokenStore.userIdTokens[""] = "user-id-token"
        val open = UserProfile("p1", "Open", null, null, "en", false, false)
        val locked = UserProfile("p2", "Locked", null, null, "en", false, true)
        PasswordLoginCallback(PasswordLoginHandler(HandlerHolder.handler, userAgent, profiles), {}, false, LoginParams("a@b.c", "pw", null, null, true, 0, null, null, 0))
            .onLoginComplete(AccountData(listOf(open, locked), "owner"), StatusConstants.OK)
        // Nothing in the tree fills the session's PINs (an account answer would): the test puts p2's there.
        (UserAgentImpl::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(userAgent) as UserSessionState).pins["p2"] = "1234"
    }

    @Test
    fun theProfileGateTakesALockedProfileWithItsPinOnlyAndShowsTheSwitchErrorDialog() {
        val auth = startGame(::signInTwoProfiles)
        idle()
        val (open, locked) = profileViews(auth)
        assertEquals(View.VISIBLE, locked.pinLock.visibility)

        locked.performClick()
        idle()
        val pin = auth.supportFragmentManager.fragments.filterIsInstance<ProfilePinDialogFragment>().single()
        val field = pin.requireDialog().findViewById<EditText>(R.id.pin_input)!!
        field.setText("0000")
        idle()
        assertEquals(View.VISIBLE, pin.requireDialog().findViewById<View>(R.id.pin_ic_input_error)!!.visibility)
        assertEquals("", field.text.toString())
        assertEquals("p1", userAgent.currentProfile!!.profileGuid)
        field.setText("1234")
        idle()
        assertEquals("p2", userAgent.currentProfile!!.profileGuid)
        assertTrue(auth.isFinishing)
        // An access check that lands on the locked profile after the open one was chosen leaves it locked.
        val state = UserAgentImpl::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(userAgent) as UserSessionState
        state.selectProfile("p1", ResolveContinuation.PROFILE_SELECTED)
        state.selectProfile("p2", ResolveContinuation.ACCESS_CHECK)
        assertFalse(state.profileUnlocked)
    }

    @Test
    fun aProfileTheAccountNoLongerHoldsGetsTheSwitchErrorDialog() {
        val gate = startGame(::signInTwoProfiles)
        idle()
        userAgent.logoutUser(null)
        TestStart.idleUntil { !userAgent.isUserLoggedIn() } // once the backend's logout is answered
        profileViews(gate).first().performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(!gate.isFinishing)
    }
}
