/*
 * Turns menu events from a view model into screen actions: starting other activities, showing a
 * confirmation dialog and toasts, and logging errors. observeMenuSettingsViewModelEvents is the
 * entry point. It registers one observer on the view model's navigateTo stream and sends each
 * Event subtype to a handler method. The handlers share the host activity, the view model's
 * current profile and a set of string constants from the companion. Most launches pass a session
 * key that NetflixActivitySessionKeyGenerator makes from a per-destination constant.
 */
package com.netflix.mediaclient.ui.menu

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserProfileUtils
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.mediaclient.util.GdpLauncher
import com.netflix.mediaclient.util.WebUtils
import com.netflix.mediaclient.util.DialogLayoutUtils
import com.netflix.nfgsdk.R
import app.deviceid.ApiUrlProvider
import app.deviceid.ZenvaDexLoader as NetworkType
import com.netflix.mediaclient.service.user.UserLocaleManager
import app.stats.events.ErrorEventLogger
import app.stats.events.ErrorReporterSink

/**
 * Class responsible of handling Menu actions.
 *
 * @property viewModel View model to handle Menu business logic
 * @property activity NetflixActivity used to create intents
 */
class MenuActionHandler(
    internal val viewModel: MenuSettingsViewModel,
    internal val activity: NetflixActivity
) {
    /**
     * The same object as activity, kept under a second name; toasts and resource lookups go
     * through it.
     */
    internal val context = activity
    /**
     * Used only by showLogoutError; the refresh-profiles error is logged through Logger instead.
     */
    private val errorReporter = ErrorEventLogger(ErrorReporterSink())

    /**
     * Attach the observers to view model events in order to execute different actions: navigation,
     * show dialogs, etc. based on the User actions
     */
    internal fun observeMenuSettingsViewModelEvents(
        fragment: NetflixFragment,
        cl: MenuCL,
        showLoadingScreen: () -> Unit,
        hideLoadingScreen: () -> Unit
    ) {
        // The fragment is the lifecycle owner, so LiveData delivers events only while the fragment
        // is at least started and drops the observer when it is destroyed.
        viewModel.navigateTo.observe(fragment, Observer {
            // Each event maps to exactly one handler. Loading shows the loading screen, and in
            // this dispatcher only the refresh-profiles error branch hides it again.
            when (it) {
                is Event.OpenProfileSelector -> openProfileSelector()
                is Event.OpenGameHandle -> openGameIdentity()
                is Event.OpenHelp -> openHelp()
                is Event.OpenCommunityGuidelines -> openCommunityGuidelines()
                is Event.OpenAchievements -> openAchievements(cl)
                is Event.OpenGameOrInPlayStore -> openPlayStore(it)
                is Event.OpenGameDetails -> openGameDetails(it)
                is Event.OpenAccountSetting -> openAccountSetting(fragment)
                is Event.Loading -> showLoadingScreen()
                is Event.ShowLogoutError -> showLogoutError(it)
                is Event.ShowRefreshProfilesError -> {
                    // The error toast is shown first, then the loading screen that an earlier
                    // Loading event raised is taken down.
                    showRefreshProfilesError()
                    hideLoadingScreen()
                }
                is Event.SignOut -> openSignOut()
                is Event.Close -> closeMenu()
            }
        })
    }

    /**
     * Close the menu and checks if it's necessary to force a profile handle creation.
     */
    internal fun closeMenu() {
        // Runs before finish so the profile selector can still be launched from this activity; the
        // Boolean result is ignored here.
        checkForceHandleCreation()
        activity.finish()
    }

    /**
     * Check if it's needed to force the user to go to the profile selector to create an identity
     */
    internal fun checkForceHandleCreation(): Boolean =
        when (val selectedProfile = viewModel.currentProfile) {
            // With no selected profile there is no handle to check, so no redirect happens.
            null -> false
            else -> if (UserProfileUtils.isHandleMissing(selectedProfile)) {
                // The selector is opened and true is returned to tell the caller that a redirect
                // was started.
                openProfileSelector()
                true
            } else {
                false
            }
        }

    /**
     * Open the confirmation logout dialog
     */
    internal fun openSignOut() {
        // The negative button has no listener, so it only dismisses the dialog. viewModel.logout
        // runs only when the user confirms with the positive button.
        DialogLayoutUtils.showWithRtl(AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
            .setTitle(R.string.logout_confirmation_dialog_title)
            .setMessage(R.string.logout_confirmation_dialog_message)
            .setNegativeButton(R.string.label_cancel, null)
            .setPositiveButton(R.string.logout_confirmation_dialog_cta) { _, _ ->
                viewModel.logout()
            }
            .create())
    }

    /**
     * Notify the User that is not possible to logout.
     *
     * @param event ShowLogoutError to extract the error message and status
     */
    internal fun showLogoutError(event: Event.ShowLogoutError) {
        // The detailed message (prefix plus event message) goes only to the debug log; the user
        // sees a generic string.
        val errMsg = "$logoutErrorPrefix${event.message}"
        Log.logDebug(logTag, errMsg)

        Toast.makeText(context, context.resources.getText(R.string.nflx_logout_error), Toast.LENGTH_LONG).show()
        val status = event.status
        // A null status message becomes an empty string, so the logger always receives a non-null
        // message along with the full status.
        errorReporter.logError(ErrorType.identity, status.message ?: "", status, true)
    }

    /**
     * Notify the User that is not possible to refresh profiles, and log in client logs.
     */
    internal fun showRefreshProfilesError() {
        // Unlike the logout error, there is no event payload here; the log line and the report
        // text are fixed constants.
        Log.logDebug(logTag, refreshProfilesErrorLog)

        Toast.makeText(context, context.resources.getText(R.string.error_no_network_message), Toast.LENGTH_LONG).show()
        val type = ErrorType.network
        // The fixed code -3 is rendered as the string "-3" and used for both of the first two
        // ErrorDetails fields.
        val error = (-3).toString()
        // The first argument is null, and the game play session id from NetflixPlatformProvider
        // ties the report to the current session.
        val occurred = ErrorOccurred(
            null,
            type,
            ErrorDetails(error, error, true, null, arrayOf(refreshErrorMessage)),
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        // Sent straight to the shared Logger singleton rather than through errorReporter.
        Logger.INSTANCE.logEvent(occurred)
    }

    /**
     * Open Achievements menu.
     *
     * @param cl Menu CL to add track information.
     */
    internal fun openAchievements(cl: MenuCL) {
        // The tap is recorded before the activity starts, so it is logged even if the launch
        // fails.
        cl.logAchievementsTapped()

        AchievementsActivity.startAchievementsActivity(
            activity,
            netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(achievementsSessionKey)
        )
    }

    /**
     * Open the game, or its page in Google Play.
     *
     * @param event to extract information to start activity.
     */
    internal fun openPlayStore(event: Event.OpenGameOrInPlayStore) {
        // Whether the installed game or its store page opens is decided inside launchPackage from
        // the package name, metadata UUID and deeplink.
        GdpLauncher.launchPackage(
            activity,
            event.gamePackageName,
            event.sharedMetadataUUID,
            event.universalDeeplink
        )
    }

    /**
     * Open GDP to show game details.
     *
     * @param event to extract information to start activity.
     */
    internal fun openGameDetails(event: Event.OpenGameDetails) {
        GdpLauncher.startGdpActivity(event.gameId, activity, event.sharedMetadataUUID)
    }

    /**
     * Open another activity to change handle.
     */
    internal fun openGameIdentity() {
        // The second argument is true when there is no current profile or its fullHandle is null
        // or empty. For example, a null profile gives null?.fullHandle, so isNullOrEmpty returns
        // true.
        IdentityActivity.startIdentityCreationActivity(
            activity,
            viewModel.currentProfile?.fullHandle.isNullOrEmpty(),
            AppView.netflixGameMenu,
            NetflixActivitySessionKeyGenerator.generate(identitySessionKey)
        )
    }

    /**
     * Open Profile selector to change User profile.
     */
    internal fun openProfileSelector() {
        // Started for a result, so the profile choice can be reported back to the host activity.
        ProfilesGateActivity.startProfilesGatesActivityForResult(
            activity,
            netflixActivityId = NetflixActivitySessionKeyGenerator.generate(profileSelectorSessionKey)
        )
    }

    /**
     * Open Netflix Help URL in a WebView.
     */
    internal fun openHelp() {
        // Locale and app version go into the URL's mdxti and mdxsd parameters; the locale may be
        // null when none is resolved.
        val helpUrlWithAttributes = WebUtils.buildUrl(
            helpUrl,
            mdxti = currentLocale(),
            mdxsd = BuildInfo.getAppVersion(context)
        )

        // The ucid is null when no profile is selected.
        ExternalLinkActivity.startActivity(
            activity,
            helpUrlWithAttributes,
            viewModel.currentProfile?.ucid,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate(helpSessionKey)
        )
    }

    /**
     * Open Community Guideline URL in a WebView.
     */
    internal fun openCommunityGuidelines() {
        // Built like the help URL; activity and context are the same object, so the version lookup
        // is the same.
        val url = WebUtils.buildUrl(
            communityGuidelinesUrl,
            mdxti = currentLocale(),
            mdxsd = BuildInfo.getAppVersion(activity)
        )

        ExternalLinkActivity.startActivity(
            activity,
            url,
            viewModel.currentProfile?.ucid,
            AppView.communityGuideline,
            NetflixActivitySessionKeyGenerator.generate(communityGuidelinesSessionKey)
        )
    }

    /**
     * Open Account settings in WebView after appending an autologin token
     */
    internal fun openAccountSetting(fragment: NetflixFragment) {
        // The observer is tied to the fragment's view lifecycle. Each value aboutGame emits starts
        // a new token fetch, and a successful fetch opens the page again.
        viewModel.aboutGame.observe(fragment.viewLifecycleOwner, Observer { game ->
            val baseUrl = when (ApiUrlProvider.getNetworkType(activity)) {
                NetworkType.TYPE_ONE, NetworkType.TYPE_TWO -> url1
                NetworkType.TYPE_THREE -> url2
                else -> url
            } + autoLoginUrlSuffix

            // The first lambda runs with the fetched token; the second runs when fetching fails
            // and only shows a toast.
            viewModel.fetchAutoLoginTokenAndOpenUrlInApp({ token ->
                val urlWithAutoLogin = WebUtils.buildUrl(baseUrl, token, game.esn, true)

                AccountWebViewActivity.startActivity(
                    activity,
                    urlWithAutoLogin,
                    NetflixActivitySessionKeyGenerator.generate(webViewSessionKey)
                )
            }, {
                Toast.makeText(
                    context,
                    R.string.inapp_webview_autologin_token_failure,
                    Toast.LENGTH_SHORT
                ).show()
            })
        })
    }

    /**
     * Returns the language tag of the resolved locale, or null when the resolver gives no locale.
     */
    private fun currentLocale(): String? =
        UserLocaleManager.get(activity).resolveCurrentLocale().locale?.toLanguageTag()

    /**
     * Encoded string constants used by the menu actions.
     */
    private companion object {
        // Each constant is decoded once, when the companion is first initialized, and the same
        // value is reused for every call.
        private val autoLoginUrlSuffix: String = MenuSettingsViewModelFactory.decodeString("")
        private val communityGuidelinesSessionKey: String = MenuSettingsViewModelFactory.decodeString("")
        private val helpUrl: String = MenuSettingsViewModelFactory.decodeString("")
        private val achievementsSessionKey: String = MenuSettingsViewModelFactory.decodeString("")
        private val identitySessionKey: String = MenuSettingsViewModelFactory.decodeString("")
        private val webViewSessionKey: String = MenuSettingsViewModelFactory.decodeString("")
        private val communityGuidelinesUrl: String = MenuSettingsViewModelFactory.decodeString("")
        private val refreshProfilesErrorLog: String = MenuSettingsViewModelFactory.decodeString("")
        private val refreshErrorMessage: String = MenuSettingsViewModelFactory.decodeString("")
        // url, url1 and url2 are the three account-settings bases that openAccountSetting chooses
        // between by network type.
        private val url: String = MenuSettingsViewModelFactory.decodeString("")
        private val profileSelectorSessionKey: String = MenuSettingsViewModelFactory.decodeString("")
        private val helpSessionKey: String = MenuSettingsViewModelFactory.decodeString("")
        private val logoutErrorPrefix: String = MenuSettingsViewModelFactory.decodeString("")
        private val url2: String = MenuSettingsViewModelFactory.decodeString("")
        private val url1: String = MenuSettingsViewModelFactory.decodeString("")
        // The tag used by both debug log calls in this class.
        private val logTag: String = MenuSettingsViewModelFactory.decodeString("")
    }
}
