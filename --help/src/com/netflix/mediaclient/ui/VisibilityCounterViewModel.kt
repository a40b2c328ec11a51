package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

/**
 * A view model that counts towards the UI visibility counter while it is alive.
 */
class VisibilityCounterViewModel: ViewModel() {
    init {
        Log.logDebug(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode(""))
        UiVisibilityManager.incrementActivityCounter()
    }

    override fun onCleared() {
        super.onCleared()
        Log.logDebug(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode(""))
        UiVisibilityManager.decrementActivityCounter()
    }

    companion object
}
