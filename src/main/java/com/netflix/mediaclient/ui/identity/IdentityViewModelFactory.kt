/*
 * Supplies IdentityViewModel instances, each wired to a new IdentityRepositoryImpl, to
 * ViewModelProvider; any other requested class makes create throw IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IdentityViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IdentityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IdentityViewModel(IdentityRepositoryImpl()) as T
        }
        throw IllegalArgumentException("")
    }
}
