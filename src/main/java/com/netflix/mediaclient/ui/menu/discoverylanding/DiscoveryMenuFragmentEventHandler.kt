package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData.PageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * An interface for abstracting event handling for [DiscoveryMenuFragment].
 */
interface DiscoveryMenuFragmentEventHandler {

    /**
     * Handles [Event]s that occur in the [DiscoveryMenuFragment].
     */
    fun handleEvent(event: Event)

    sealed interface Event {

        /**
         * Event that represents when a game entity in the [DiscoveryMenuFragment] is tapped.
         *
         * @param [game] The game tapped in the event.
         * @param [context] Android context.
         */
        data class EntityClicked(val game: ServerElementEntityData, val context: Context) : Event

        /**
         * Event that represents when a game entity has been impressed on in the [DiscoveryMenuFragment].
         *
         * @param [game] The game impressed on in the event.
         */
        data class EntityImpression(val game: ServerElementEntityData) : Event

        /**
         * Event that represents when the Achievements button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenAchievements : Event

        /**
         * Event that represents when the Help button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenHelp : Event

        /**
         * Event that represents when the Communities Guidelines button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenCommunityGuidelines : Event

        /**
         * Event that represents when the Profile Selector button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenProfileSelector : Event

        /**
         * Event that represents when the Game Handle button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenGameHandle : Event

        /**
         * Event that represents when the Sign Out button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenSignOut : Event

        /**
         * Event that represents when the Account Settings button in the [DiscoveryMenuFragment] has been clicked.
         */
        object OpenAccountSetting : Event

        /**
         * Event that represents when the Continue To Play toggle is used in the [DiscoveryMenuFragment].
         *
         * @param [expanded] Whether this button is expanded or not.
         */
        data class OpenContinueToPlay(val expanded: Boolean) : Event

        /**
         * Event that represents when the Continue To Play button has been impressed on in the [DiscoveryMenuFragment].
         */
        object OpenContinueToPlayImpression : Event

        /**
         * Event that requests more games for the given section.
         */
        data class FetchMoreGamesForSection(val data: ServerElementSectionData) : Event

        /**
         * Event that requests more sections for the given page.
         */
        data class FetchMoreSection(val data: PageData) : Event

    }

}
