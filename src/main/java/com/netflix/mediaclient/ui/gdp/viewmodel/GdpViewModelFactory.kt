/*
 * Builds a GdpViewModel for a ViewModelProvider, passing on the repository, game id and shared
 * metadata id the factory was made with.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo

class GdpViewModelFactory(
    private val gameRepository: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // `isAssignableFrom` accepts GdpViewModel or any of its supertypes; any other class
        // throws, with the class name as the message.
        if (modelClass.isAssignableFrom(GdpViewModel::class.java)) {
            // This cast cannot fail, because of the check above.
            @Suppress("UNCHECKED_CAST")
            return GdpViewModel(gameRepository, gameId, sharedMetadataUUID) as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
