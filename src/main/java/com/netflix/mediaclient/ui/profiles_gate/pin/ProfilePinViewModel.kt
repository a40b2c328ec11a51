/*
 * Drives the profile PIN entry screen. selectProfile hands the profile and the entered PIN to the
 * repository, and the repository's callback turns the result into one Event on navigateTo, which
 * observers handle once. A failed status becomes ShowError. A success becomes
 * NavigateToHandleCreationFlow when the returned profile lacks a handle, and Close otherwise.
 * cancelPinSelection posts Cancelled directly.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserProfileUtils
import com.netflix.mediaclient.ui.SingleLiveEvent

class ProfilePinViewModel(
    private val repository: IProfilePinRepository
) : ViewModel() {

    sealed class Event {
        object Loading : Event()

        object Cancelled : Event()

        object Close : Event()

        object NavigateToHandleCreationFlow : Event()

        data class ShowError(val status: Status) : Event() {
            override fun toString() = "$toStringPrefix$status)"

            private companion object {
                val toStringPrefix = ProfilePinViewModelFactory.decryptString("")
            }
        }
    }

    val navigateTo = SingleLiveEvent<Event>()

    fun cancelPinSelection() {
        navigateTo.value = Event.Cancelled
    }

    fun selectProfile(profile: String, enteredPin: String) {
        repository.selectProfile(
            profile,
            enteredPin
        ) { status, userProfile ->
            if (status.isSucceeded()) {
                // A null userProfile makes the let chain yield null, which is not equal to true,
                // so a success with no profile still posts Close.
                navigateTo.value = if (userProfile?.let { UserProfileUtils.isHandleMissing(it) } == true) {
                    Event.NavigateToHandleCreationFlow
                } else {
                    Event.Close
                }
            } else {
                navigateTo.value = Event.ShowError(status)
            }
        }
    }
}
