package com.netflix.mediaclient.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

/** Makes the menu's [MenuSettingsViewModel] over the platform's [MenuSettingsRepository]. */
class MenuSettingsViewModelFactory(
    private val achievementsRepo: AchievementsRepo,
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MenuSettingsViewModel(MenuSettingsRepository(), achievementsRepo, discoveryRepo, discoveryCl) as T

    companion object {
        // The menu package's hidden strings; the package has no decoder of its own, so they pass unchanged.
        @JvmStatic
        fun decodeString(value: String): String = value

        @JvmStatic
        fun bJz(value: String): String = decodeString(value)
    }
}
