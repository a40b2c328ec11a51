/*
 * Builds DiscoveryViewModel instances for a ViewModelProvider, handing each the repository, cl and
 * settingType given to this factory. A request for any other class makes create throw
 * IllegalArgumentException, with a message the companion object sets when it loads.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.menu.MenuSettingType

/**
 * Factory that passes [repository], [cl] and [settingType] to the [DiscoveryViewModel].
 */
class DiscoveryViewModelFactory(
    private val repository: DiscoveryRepo,
    private val cl: DiscoveryCl,
    private val settingType: MenuSettingType,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of DiscoveryViewModel, and the
        // unchecked cast to T still holds in that case.
        if (modelClass.isAssignableFrom(DiscoveryViewModel::class.java)) {
            return DiscoveryViewModel(repository, cl, settingType) as T
        }
        throw IllegalArgumentException(unsupportedMessage)
    }

    companion object {
        //region string constants
        private lateinit var unsupportedMessage: String

        /**
         * Runs when the companion loads, so the lateinit message is assigned before create can
         * reach the throw.
         */
        init {
            initStrings(false)
        }

        // Decodes the string constants.
        @JvmStatic
        fun initStrings(doDecode: Boolean) {
            if (doDecode) {
                initStrings(false)
            }
            unsupportedMessage = DiscoveryMenuFragment.decodeString("")
        }
        //endregion
    }
}
