/*
 * Hosts sign-in in one container: first a login form built from a view binding and then, after a
 * successful login, the profiles gate fragment. When the activity is started with a
 * ProfileGateReason extra, it shows the gate alone. That extra, keyed by the ProfileGateReason
 * class name, decides both the first screen and the reported AppView. Three activity-scoped view
 * models drive it. SdkAuthViewModel carries the login call and its status, while the gate and PIN
 * view models emit events that this activity turns into dialogs, progress, the handle screen or
 * finishing. A result from the handle screen either ends the activity or stops the gate's
 * progress.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateViewModel
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateViewModelFactory
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.LoginLayoutBinding

/**
 * The SDK's sign-in screen: the login form, then the profile gate. Started with a
 * [ProfileGateReason] it is the profile gate alone.
 */
class SdkAuthActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityName
        get() = NetflixActivityName.SdkAuthActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    /**
     * The same extra decides the first screen in onCreate, and this value is also passed on to the
     * handle screen.
     */
    override val uiScreen: AppView
        get() = if (intent?.hasExtra(ProfileGateReason::class.java.name) == true) AppView.profilesGate else AppView.login

    /**
     * Each view model is created on first use and scoped to this activity by ViewModelProvider, so
     * it outlives a configuration change and its LiveData state carries over.
     */
    private val authViewModel by lazy { ViewModelProvider(this, SdkAuthViewModelFactory(this))[SdkAuthViewModel::class.java] }
    private val gateViewModel by lazy { ViewModelProvider(this, ProfilesGateViewModelFactory())[ProfilesGateViewModel::class.java] }
    private val pinViewModel by lazy { ViewModelProvider(this, ProfilePinViewModelFactory())[ProfilePinViewModel::class.java] }

    /**
     * Returns the first fragment of type T that the manager holds, or null; callers use ?., so an
     * event that arrives with no such fragment present does nothing.
     */
    private inline fun <reified T> shown(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profiles_gate_activity) // one container, as the gate's own activity has
        // The observers are attached on every creation, before any screen is shown, and are bound
        // to this activity's lifecycle.
        gateViewModel.navigateTo.observe(this) { handleGateEvent(it) }
        pinViewModel.navigateTo.observe(this) { handlePinEvent(it) }
        // On first creation, or after a recreation that restored no gate fragment, the first
        // screen is picked here. The login form is a plain view that the fragment manager does not
        // restore, so it is built again after rotation, while a restored gate fragment is left as
        // it is.
        if (savedInstanceState == null || shown<ProfilesGateFragment>() == null) {
            if (intent.hasExtra(ProfileGateReason::class.java.name)) showProfilesGate() else showLogin()
        }
    }

    private fun showLogin() {
        val container = findViewById<ViewGroup>(R.id.container)!!
        val binding = LoginLayoutBinding.inflate(layoutInflater, container)
        container.addView(binding.root)
        val form = binding.loginForm
        form.countryFlagPicker.setOnClickListener {
            CountrySelectorTakeoverDialogFragment.newInstance().show(supportFragmentManager, CountrySelectorTakeoverDialogFragment.TAG)
        }
        authViewModel.selectedPhoneCode.observe(this) { phoneCode ->
            form.phoneCode.text = phoneCode.formattedCountryCode
            form.countryFlagPicker.updateFlag(phoneCode.id)
        }
        form.loginButton.setOnClickListener {
            // Hides the last error and blocks further taps until loginStatus answers and
            // re-enables the button.
            binding.loginStatusGroup.visibility = View.GONE
            form.loginButton.isEnabled = false
            val number = form.email.text.toString()
            val userId = authViewModel.selectedPhoneCode.value?.takeUnless { '@' in number }?.let { it.formattedCountryCode + number } ?: number
            authViewModel.login(userId, form.password.text.toString())
        }
        authViewModel.loginStatus.observe(this) { status ->
            form.loginButton.isEnabled = true
            if (status.isSucceeded()) {
                // replace only swaps fragments in the container, so the login view has to be
                // removed here or it would stay beside the gate.
                container.removeView(binding.root)
                showProfilesGate()
            } else {
                binding.loginStatusMessage.text = status.getMessage() ?: getString(R.string.error_login_failure_unknown_message)
                binding.loginStatusGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun showProfilesGate() {
        // commitNow adds the fragment at once, so shown<ProfilesGateFragment>() can find it for
        // the very next gate event.
        supportFragmentManager.beginTransaction().replace(R.id.container, ProfilesGateFragment.newInstance()).commitNow()
    }

    private fun handleGateEvent(event: ProfilesGateViewModel.Event) {
        when (event) {
            ProfilesGateViewModel.Event.Close -> finish()
            // A profile that still needs its handle goes to the handle screen, as the gate's own activity does.
            is ProfilesGateViewModel.Event.NavigateToHandleFlow -> startHandleScreen()
            is ProfilesGateViewModel.Event.ShowPinDialog ->
                ProfilePinDialogFragment.newInstance(event.profile.profileGuid).show(supportFragmentManager, null)
            ProfilesGateViewModel.Event.ShowLoading -> shown<ProfilesGateFragment>()?.showProgress(true)
            is ProfilesGateViewModel.Event.ShowError -> {
                shown<ProfilesGateFragment>()?.showProgress(false)
                // The dialog's retry action reloads the profile list; progress is hidden first so
                // the dialog does not sit over a spinner.
                displayServiceAgentDialog(event.localizedMessage ?: getString(R.string.nflx_switch_profile_error), { gateViewModel.refreshProfilesList() }, true)
            }
        }
    }

    private fun handlePinEvent(event: ProfilePinViewModel.Event) {
        when (event) {
            ProfilePinViewModel.Event.Close -> {
                shown<ProfilePinDialogFragment>()?.dismiss()
                finish()
            }
            ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                // Starts the handle screen before dismissing the PIN dialog; the activity stays
                // and waits for that screen's answer in onActivityResult.
                startHandleScreen()
                shown<ProfilePinDialogFragment>()?.dismiss()
            }
            is ProfilePinViewModel.Event.ShowError -> shown<ProfilePinDialogFragment>()?.handlePinError(event.status)
            ProfilePinViewModel.Event.Loading -> shown<ProfilePinDialogFragment>()?.showProgress(true)
            // Cancelling the PIN dialog needs nothing here; the gate stays as it was.
            ProfilePinViewModel.Event.Cancelled -> Unit
        }
    }

    /**
     * Each start uses a fresh session key and passes this activity's uiScreen.
     */
    private fun startHandleScreen() =
        IdentityActivity.startIdentityCreationActivity(this, true, uiScreen, NetflixActivitySessionKeyGenerator.generate(""))

    // The handle screen's answer: a saved handle ends the gate, going back leaves the gate to choose again.
    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests are left to the superclass alone.
        if (requestCode != IdentityActivity.REQUEST_CODE) return
        if (resultCode == Activity.RESULT_OK) finish() else shown<ProfilesGateFragment>()?.showProgress(false)
    }

    companion object {
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
            context.startActivity(newIntent(context, netflixActivitySessionKey))
        }

        fun startSdkAuthActivityForProfileGate(
            context: Context,
            reason: ProfileGateReason,
            netflixActivitySessionKey: String,
        ) {
            // The reason goes under the ProfileGateReason class name, which is the key that
            // uiScreen and onCreate test for.
            context.startActivity(
                newIntent(context, netflixActivitySessionKey).putExtra(ProfileGateReason::class.java.name, reason)
            )
        }

        // Started from the application context, so always in a new task.
        private fun newIntent(context: Context, netflixActivitySessionKey: String): Intent {
            val intent = Intent(context, SdkAuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
        }
    }
}
