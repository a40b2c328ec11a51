/*
 * Drives the handle-creation screen under Robolectric from the game's start. The SDK is built
 * lazily, pointed at a local backend whose handler gives an empty JSONObject for every message,
 * and an account whose only profile needs a handle is signed in. The test then follows the profile
 * gate into the identity screen, types handles and reads the helper text for each rule, presses
 * suggest and save, pages through the learn-more dialog, and hands the gate a success result.
 * Order matters: the SDK must exist before the platform is read, and sign-in must land before the
 * gate is built.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.account.AccountData
import app.license.MslLicenseManager
import app.license.ProfileRepository
import app.status.StatusConstants
import backend.BackendStandIn
import backend.PlayerIdentityStandIn
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.PasswordLoginCallback
import com.netflix.mediaclient.service.user.PasswordLoginHandler
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateFragment
import com.netflix.mediaclient.util.HandlerHolder
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The handle screen from the game's start: the profile gate leads a profile without its required handle there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class HandleScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The handler builds an empty JSONObject for every message it receives; the backend is closed
     * in stop after each test.
     */
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    /**
     * Runs before each test, ahead of the first touch of the lazy sdk.
     */
    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /**
     * Asks the SDK to check auth from a throwaway Activity and returns the Intent it started; the
     * !! fails the test if nothing was started.
     */
    private fun checkUserAuth(): Intent {
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        return TestStart.nextStarted()!!
    }

    private val sdk by lazy { TestStart.buildGameSdk() }

    /** The login's account: one profile whose handle rules (from the account answer) require a handle it lacks. */
    private fun signInWithoutHandle() {
        // The !! needs the platform to exist, which is why the test touches sdk first.
        val agents = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost()
        // The repository is the MslLicenseManager, whose session token store gets a user-id token
        // before login completes.
        val profiles = agents.findAgent(ProfileRepository::class.java) as ProfileRepository
        (profiles as MslLicenseManager).session.tokenStore.userIdTokens[""] = "user-id-token"
        // Min 3 and max 12 match the short and long messages checked later; the pattern admits
        // only lowercase letters, digits and underscore. The configuration is set in init because
        // it is a property assigned after the superclass constructor.
        val profile = object : UserProfile("p1", "Player", null, null, "en", false, false) {
            init { handleConfiguration = HandleConfiguration(3, 12, "[a-z0-9_]+", true) }
        }
        // Calls onLoginComplete directly with an account holding just this profile and
        // StatusConstants.OK, skipping a network login.
        PasswordLoginCallback(PasswordLoginHandler(HandlerHolder.handler, agents.findAgent(UserAgent::class.java) as UserAgentImpl, profiles), {}, false,
            LoginParams("a@b.c", "pw", null, null, true, 0, null, null, 0)).onLoginComplete(AccountData(listOf(profile), "owner"), StatusConstants.OK)
    }

    @Test
    fun theHandleScreenChecksTheFieldSuggestsSavesAndExplains() {
        // Touching sdk builds it before pointAt reads the platform.
        sdk
        TestStart.pointAt(backend, NetflixPlatformProvider.getNetflixPlatform()!!)
        // Registers gamer-2 with the handle taken_one, which the availability check later reports
        // as not available.
        PlayerIdentityStandIn(backend).player("gamer-2", "taken_one")
        // This first check runs before sign-in; its started Intent is discarded.
        checkUserAuth()
        signInWithoutHandle()
        // After sign-in the check starts SdkAuthActivity, which hosts the profile gate; its
        // fragment attaches asynchronously.
        val gate = Robolectric.buildActivity(SdkAuthActivity::class.java, checkUserAuth()).setup().get()
        TestStart.idleUntil { gate.supportFragmentManager.fragments.isNotEmpty() }
        // single() requires exactly one ProfileView; clicking it must start IdentityActivity
        // because the profile lacks its required handle.
        val views = gate.supportFragmentManager.fragments.filterIsInstance<ProfilesGateFragment>().single().binding!!.mainContainer
        (0 until views.childCount).map { views.getChildAt(it) }.filterIsInstance<ProfileView>().single().performClick()
        val started = TestStart.nextStarted()!!
        assertEquals(IdentityActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(IdentityActivity::class.java, started).setup().get()
        val field = screen.findViewById<EditText>(R.id.handle_input_field)!!
        val helper = screen.findViewById<TextView>(R.id.handle_helper_text)!!
        val save = screen.findViewById<View>(R.id.handle_creation_button)!!
        val suggest = screen.findViewById<View>(R.id.suggest_handle_button)!!
        // The suggest button turning enabled marks the screen ready for input.
        TestStart.idleUntil { suggest.isEnabled }
        // Sets the text, idles until the condition holds and returns the helper text; the default
        // condition suits checks that answer at once.
        fun enter(text: String, until: () -> Boolean = { true }): String {
            field.setText(text)
            TestStart.idleUntil(until)
            return helper.text.toString()
        }
        assertEquals("", enter(""))
        assertFalse(save.isEnabled)
        // "ab" is 2 characters, under the minimum 3; "abcdefghijklm" is 13, over 12; "Bad name"
        // has an uppercase letter and a space, outside the pattern.
        assertEquals(screen.getString(R.string.handle_error_dialog_message_short, 3), enter("ab"))
        assertEquals(screen.getString(R.string.handle_error_dialog_message_long, 12), enter("abcdefghijklm"))
        assertEquals(screen.getString(R.string.handle_error_invalid_character), enter("Bad name"))
        // Editing to a too-short value while the free_name check is pending; idling 2 seconds of
        // looper time lets any delayed work run before the loading view is checked.
        field.setText("free_name")
        field.setText("ab") // edited too short before the check answers: no loading view comes up later
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_view)!!.visibility)
        val notAvailable = screen.getString(R.string.handle_error_not_available)
        // The availability answer is asynchronous, so wait for non-empty helper text.
        assertEquals(notAvailable, enter("taken_one") { helper.text.isNotEmpty() })
        assertFalse(save.isEnabled)
        assertEquals(screen.getString(R.string.handle_available_text), enter("free_name") { helper.text.isNotEmpty() })
        assertTrue(save.isEnabled)

        // A suggestion reaches the backend; its operation's name is hidden, so the backend answers an error and the field keeps its text.
        val sent = backend.received().size
        // Wait until the button re-enables and at least one new message reached the backend.
        suggest.performClick()
        TestStart.idleUntil { suggest.isEnabled && backend.received().size > sent }
        assertTrue(backend.received().size > sent)
        assertEquals("free_name", field.text.toString())

        // Saving: the set-handle mutation's names are hidden too; its error answer shows the error dialog and the screen stays.
        save.performClick()
        // The error dialog appears asynchronously after the save request.
        TestStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(screen.isFinishing)

        // Idling runs the pending fragment transaction that adds the learn-more dialog.
        screen.findViewById<View>(R.id.learn_more_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val learnMore = screen.supportFragmentManager.fragments.filterIsInstance<InterstitialDialogFragment>().single()
        val pager = learnMore.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.interstitial_pager)!!
        learnMore.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        // One press of next moves the pager from page 0 to page 1.
        assertEquals(1, pager.currentItem)
        learnMore.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        // Idling lets the dismissal remove the fragment.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.supportFragmentManager.fragments.none { it is InterstitialDialogFragment })

        // A saved handle ends the screen with RESULT_OK, which ends the gate that started it.
        shadowOf(gate).receiveResult(started, Activity.RESULT_OK, Intent())
        // Delivering RESULT_OK for the Intent the gate started is what finishes the gate.
        assertTrue(gate.isFinishing)
    }
}
