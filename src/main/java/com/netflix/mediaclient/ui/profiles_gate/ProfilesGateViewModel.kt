/*
 * Holds the profile gate's state: the profile list in profiles, and the next thing the screen
 * should do in navigateTo. Each operation first waits for the user-manager agent through
 * withUserManager and then calls it. Results arrive in callbacks and are published with postValue.
 * If the agent fails to start, the result becomes ShowError with FAILURE and no message.
 * selectProfile is the only operation that branches: a PIN-locked profile goes straight to the PIN
 * dialog, and any other profile shows loading and then ends in Close, the handle flow or an error.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserProfileUtils
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import app.status.StatusConstants

/** The profile gate's state: the account's profiles, and what choosing one leads to. */
class ProfilesGateViewModel : ViewModel() {

    /**
     * Each subclass is one instruction for the screen. The profile-carrying events keep the chosen
     * profile so the next screen knows which one it is.
     */
    sealed class Event {
        object Close : Event()
        data class NavigateToHandleFlow(val profile: UserProfile) : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()
        object ShowLoading : Event()
        data class ShowError(val status: Status, val localizedMessage: String?) : Event()
    }

    val navigateTo = SingleLiveEvent<Event>()

    /**
     * Holds null until the first fetch. It also becomes null when the manager returns no profile
     * collection, so observers must handle null as well as an empty list.
     */
    private val mutableProfiles = MutableLiveData<List<UserProfile>?>()
    val profiles: LiveData<List<UserProfile>?> = mutableProfiles

    /**
     * The listener's callbacks arrive whenever the platform reports the agent, not inside this
     * call, which is why results below are set with postValue.
     */
    private fun withUserManager(onReady: (GameUserManager) -> Unit, onFailed: () -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(agent: Agent) = onReady(agent as GameUserManager)
            override fun onFailed() = onFailed()
        })
    }

    /**
     * The null message leaves the screen with no localized text to show, only the FAILURE status.
     */
    private fun failed() = navigateTo.postValue(Event.ShowError(StatusConstants.FAILURE, null))

    /** The profiles the sign-in agent holds. */
    fun fetchProfilesList() = withUserManager({ mutableProfiles.postValue(it.getAllProfiles()?.toList()) }, ::failed)

    /** Asks the backend for the account's profiles again. */
    fun refreshProfilesList() = withUserManager({ manager ->
        manager.refreshProfiles(object : GameUserManager.Callback() {
            override fun onRefreshProfilesComplete(status: Status) {
                // Only a successful refresh rereads the profiles. A failed refresh leaves the
                // current list in place and reports the status and its message.
                if (status.isSucceeded()) mutableProfiles.postValue(manager.getAllProfiles()?.toList())
                else navigateTo.postValue(Event.ShowError(status, status.getMessage()))
            }
        })
    }, ::failed)

    /** A PIN-locked profile asks for its PIN; any other becomes the current profile. */
    fun selectProfile(profile: UserProfile) {
        // The PIN check comes before any agent call. The PIN itself is then handled by the PIN
        // dialog and its own view model, not here.
        if (profile.isProfilePinLocked) {
            navigateTo.value = Event.ShowPinDialog(profile)
            return
        }
        // Uses value instead of postValue, so selectProfile must be called on the main thread;
        // LiveData throws otherwise.
        navigateTo.value = Event.ShowLoading
        withUserManager({ manager ->
            manager.selectProfile(profile.profileGuid, null, object : GameUserManager.Callback() {
                override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {
                    // Failure is checked first. The handle check then runs against the profile the
                    // manager now holds as current, not the argument, and only a fully set-up
                    // profile closes the gate.
                    navigateTo.postValue(when {
                        !status.isSucceeded() -> Event.ShowError(status, localizedMessage)
                        UserProfileUtils.isHandleMissing(manager.getCurrentProfile()) -> Event.NavigateToHandleFlow(profile)
                        else -> Event.Close
                    })
                }
            })
        }, ::failed)
    }

    /**
     * Logout always ends in Close. The status its callback receives is not checked.
     */
    fun logout() = withUserManager({ manager ->
        manager.logout(object : GameUserManager.Callback() {
            override fun onLogoutComplete(status: Status, message: String?) = navigateTo.postValue(Event.Close)
        })
    }, ::failed)
}
