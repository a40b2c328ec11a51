package com.netflix.mediaclient.ui.menu.discoverylanding

import app.adapters.ItemFragmentData

import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * CurrentGame class provides data for app's continue to play menu contents.
 *
 * @param [title] The title of the current game.
 * @param [topSection] The section that may hold the button data.
 */
data class CurrentGame(
    val title: String,
    val topSection: ServerElementSectionData.SingleItemSectionData? = null,
) {

    val buttons: List<ItemFragmentData>

    init {

        // Check if continue to play section exists, which stores button data
        val continueToPlaySectionButtons =
            topSection?.data?.node?.content?.pinotUIEntity?.meta?.items

        buttons = if (continueToPlaySectionButtons != null) {
            continueToPlaySectionButtons.mapNotNull {
                it?.pinotButton?.thumbnail
            }
        } else {
            // If not, grab default hardcoded data
            getDefaultButtonList()
        }
    }
}
