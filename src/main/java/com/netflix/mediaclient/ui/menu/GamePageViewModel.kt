package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import kotlinx.coroutines.flow.StateFlow

/** What the game list on the menu asks of its view model: the page, its sections, taps and impressions. */
interface GamePageViewModel {
    val gamePageState: StateFlow<GamePageState>
    fun onGameClicked(game: GraphQLGame)
    fun onGameImpression(trackingInfo: GameTrackingInfo)
    fun fetchGamePage()
    fun fetchMoreGamesForSection(fetchParams: FetchMoreGamesBySectionParams)
}
