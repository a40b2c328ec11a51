/*
 * Hosts the profile selection gate as an activity that returns a result. A companion helper starts
 * it with an optional gate reason. onCreate wires two view models whose navigation events drive
 * dialogs, identity flows and finishing, and it marks the gate as handled on the shared profile
 * data source. Back presses are swallowed, so the screen leaves only through finish, which always
 * reports RESULT_OK. Profiles reload on every resume and after PIN errors and retries.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.ProfileDataSourceImpl
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.R

import app.settings2.AppComponent
import app.settings2.DependencyGraph

import app.stats.events.ErrorEventLogger
import app.stats.events.ErrorReporterSink

class ProfilesGateActivity : SdkBaseActivity() {
    companion object {
        const val TAG = ""
        const val EXTRA_REASON = ""
        const val REQUEST_CODE = 9091

        private val extraReasonKey =
            ProfileView.decodeString("")

        /**
         * Starts the gate for a result under REQUEST_CODE. The session key ties the new screen to
         * the caller's activity id. The reason extra is added only when a reason is given, and it
         * is stored as the enum name.
         */
        fun startProfilesGatesActivityForResult(
            activity: Activity,
            reason: ProfileGateReason? = null,
            netflixActivityId: String
        ) {
            activity.startActivityForResult(
                Intent(activity, ProfilesGateActivity::class.java).apply {
                    NetflixActivity.addNetflixActivitySessionKey(this, netflixActivityId)
                    reason?.let { putExtra(extraReasonKey, it.name) }
                },
                REQUEST_CODE
            )
        }
    }

    private lateinit var viewModel: ProfilesGateViewModel
    /**
     * This per-instance reporter is used only for ShowError events from the gate view model.
     */
    private val errorReporter =
        ErrorEventLogger(
            ErrorReporterSink()
        )

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() = AppView.profilesGate

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled. RESULT_OK finishes the gate, which then returns
        // RESULT_OK itself. RESULT_CANCELED hides the gate fragment's progress indicator. Other
        // result codes leave the screen unchanged.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            } else if (resultCode == Activity.RESULT_CANCELED ) {
                val profilesGateFragment =
                    supportFragmentManager.findFragmentByTag(
                        ProfileView.decodeString("")
                    ) as? ProfilesGateFragment
                profilesGateFragment?.showProgress(false)
            }
        }
    }

    /**
     * The empty override makes the back action do nothing, so the gate can only close through
     * finish.
     */
    override fun onBackPressed() {
        // blocked back navigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this activity through ViewModelProvider. Their observers
        // use the activity as lifecycle owner, so events are delivered only while it is started.
        viewModel = ViewModelProvider(
            this, ProfilesGateViewModelFactory()
        )[ProfilesGateViewModel::class.java]
        viewModel.apply {
            navigateTo.observe(this@ProfilesGateActivity) { event -> handleGateEvent(event) }
        }
        ViewModelProvider(this, ProfilePinViewModelFactory())[ProfilePinViewModel::class.java].apply {
            navigateTo.observe(this@ProfilesGateActivity){ event -> handlePinEvent(event) }
        }
        setContentView(R.layout.profiles_gate_activity)
        // The gate fragment is added only on first creation, because after recreation the fragment
        // manager restores it. commitNow makes the fragment findable by tag at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, ProfilesGateFragment.newInstance(),
                    ProfileView.decodeString("")
                )
                .commitNow()
        }
        // If the platform or its services are absent, this chain does nothing. If the AppComponent
        // agent is missing, requireNotNull throws IllegalArgumentException. Otherwise the data
        // source's flag is set to true. Both casts throw if the objects are of another type.
        NetflixPlatformProvider.getNetflixPlatform()?.services?.let {
            requireNotNull(it.findAgent(AppComponent::class.java)) { ProfileView.decodeString("") }
        }?.let {
            (it as DependencyGraph).profileDataSource.value
        }?.let {
            (it as ProfileDataSourceImpl).profileGateHandled  = true
        }
    }

    /**
     * Turns gate view model events into UI actions. Fragment lookups use safe casts, so a missing
     * fragment turns that step into a no-op.
     */
    private fun handleGateEvent(event: ProfilesGateViewModel.Event) {
        when (event) {
            ProfilesGateViewModel.Event.Close -> finish()
            is ProfilesGateViewModel.Event.NavigateToHandleFlow ->{
                Log.logDebug(ProfileView.decodeString(""), ProfileView.decodeString(""))
                // Identity creation starts with a freshly generated session key, and the gate
                // stays open beneath it.
                IdentityActivity.startIdentityCreationActivity(
                    this,
                    true,
                    uiScreen,
                    NetflixActivitySessionKeyGenerator.generate(ProfileView.decodeString(""))
                )
            }
            is ProfilesGateViewModel.Event.ShowPinDialog -> {
                val profile = event.profile
                // Opens the PIN dialog for the chosen profile by its GUID. It is tagged so that
                // PIN events can find it later.
                ProfilePinDialogFragment.newInstance(profile.getProfileGuid()).show(
                    supportFragmentManager,
                    ProfileView.decodeString("")
                )
            }
            is ProfilesGateViewModel.Event.ShowLoading -> {
                (supportFragmentManager.findFragmentByTag(
                    ProfileView.decodeString("")
                ) as? ProfilesGateFragment)?.showProgress(true)
            }
            is ProfilesGateViewModel.Event.ShowError -> {
                val profilesGateFragment =
                    supportFragmentManager.findFragmentByTag(
                        ProfileView.decodeString("")
                    ) as? ProfilesGateFragment
                // The spinner is hidden before any error dialog appears.
                profilesGateFragment?.showProgress(false)
                event.status.apply {
                    when (this.getStatusCode()) {
                        StatusCode.MEMBERSHIP_CHANGED -> {
                            // For a membership change, the dialog's only button kills the app. The
                            // message is the error text, one line break, then the formatted error
                            // code.
                            displayServiceAgentDialog(
                                getString(R.string.error_title_login_required),
                                getString(R.string.nflx_membership_changed_error)
                                    .plus(HtmlFormatter.lineBreak)
                                    .plus(
                                        getString(
                                            R.string.error_code,
                                            StatusCode.MEMBERSHIP_CHANGED.toString()
                                        )
                                    ),
                                    getString(R.string.label_ok),
                                { killAppAction() },
                                false
                            )
                        }
                        StatusCode.MATURITY_RATING_ERROR -> {
                            // A maturity rating error offers logging out or retrying the profile
                            // list. Two line breaks separate the message from the error code.
                            displayServiceAgentDialog(
                                getString(R.string.error_maturity_rating_title),
                                getString(R.string.error_maturity_rating_message)
                                    .plus(HtmlFormatter.lineBreak)
                                    .plus(HtmlFormatter.lineBreak)
                                    .plus(
                                        getString(
                                            R.string.error_code,
                                            StatusCode.MATURITY_RATING_ERROR.toString())
                                        ),
                                getString(R.string.logout_confirmation_dialog_cta),
                                { logoutAction() },
                                getString(R.string.error_cta_retry),
                                { refreshProfilesAction() },
                                false
                            )
                        }

                        // retry genericError
                        else -> {
                            // Any other status shows the event's localized message, or the generic
                            // switch-profile error when that is null, with a retry that reloads
                            // the profiles.
                            displayServiceAgentDialog(
                                event.localizedMessage ?: getString(
                                    R.string.nflx_switch_profile_error
                                ),
                                { retryRefreshAction() },
                                true
                            )
                        }
                    }
                }.run {
                    // apply returns the status itself, so run logs that same status as an identity
                    // error for every status code. The message is empty when the status has none.
                    errorReporter.logError(
                        ErrorType.identity,
                        this.message ?: "",
                        this,
                        true
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Handles PIN events. The dialog is looked up by tag each time and safe-cast, so nothing
     * happens if it is already gone.
     */
    private fun handlePinEvent(event: ProfilePinViewModel.Event) {
        when (event) {
            ProfilePinViewModel.Event.Close -> {
                (supportFragmentManager.findFragmentByTag(
                ProfileView.decodeString("")
                ) as? ProfilePinDialogFragment)?.dismiss()
                // Finishing after the dismiss closes the whole gate with RESULT_OK.
                finish()
            }
            ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                // Identity creation starts first, and then the PIN dialog is dismissed, leaving
                // the gate open.
                IdentityActivity.startIdentityCreationActivity(
                    this,
                    true,
                    uiScreen,
                    NetflixActivitySessionKeyGenerator.generate(ProfileView.decodeString(""))
                )
                    (supportFragmentManager.findFragmentByTag(
                        ProfileView.decodeString("")
                    ) as? ProfilePinDialogFragment)?.dismiss()
            }
            is ProfilePinViewModel.Event.ShowError -> {
                // A PIN error reloads the profile list and hands the status to the dialog to
                // display.
                viewModel.refreshProfilesList()
                (supportFragmentManager.findFragmentByTag(
                    ProfileView.decodeString("")
                ) as? ProfilePinDialogFragment)?.handlePinError(event.status)
            }
            ProfilePinViewModel.Event.Loading -> {
                (supportFragmentManager.findFragmentByTag(
                    ProfileView.decodeString("")
                ) as? ProfilePinDialogFragment)?.showProgress(true)
            }
            else -> {}
        }
    }

    /**
     * This is the membership-changed dialog's only action.
     */
    private fun killAppAction() = killApp(ProfileView.decodeString(""))

    private fun logoutAction() = viewModel.logout()

    /**
     * This and refreshProfilesAction both reload the profiles. They back the generic and the
     * maturity-rating retry buttons.
     */
    private fun retryRefreshAction() = viewModel.refreshProfilesList()

    private fun refreshProfilesAction() = viewModel.refreshProfilesList()

    override fun finish() {
        // Setting the result here means every exit, whether from Close events or a successful
        // request 1001, reports RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onResume() {
        // The list reloads on every resume, including the first start and each return from another
        // screen, before super runs.
        viewModel.refreshProfilesList()
        super.onResume()
    }
}
