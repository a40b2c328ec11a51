/*
 * Supplies ProfilesGateViewModel to ViewModelProvider.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the profile gate's [ProfilesGateViewModel]. */
class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    /**
     * Returns a ProfilesGateViewModel whatever modelClass asks for, so the cast only holds when
     * this factory is used for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfilesGateViewModel() as T
}
