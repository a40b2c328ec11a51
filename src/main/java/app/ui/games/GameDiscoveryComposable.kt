/*
 * Reads the view model's page state and draws one horizontally scrolling row per shown section.
 * Taps and impressions go back to the view model. Each row can also trigger a paged fetch of more
 * games for its section. Nothing here changes state; all loading and tracking is done by the view
 * model.
 */
package app.ui.games

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GamePageViewModel
import com.netflix.mediaclient.ui.menu.LoadingState

/**
 * The menu's game list: the page's sections (only the first unless [showAllGamesPage]), each a row
 * of its games; a tap opens the game, a shown game counts as seen, the row's end asks for more games.
 */
@Composable
fun GameDiscoveryComposable(viewModel: GamePageViewModel, showAllGamesPage: Boolean) {
    val state by viewModel.gamePageState.collectAsState()
    // Until the page data arrives, nothing at all is drawn, not even section titles.
    val page = state.data ?: return
    val sections = if (showAllGamesPage) state.gameSectionsStates else state.gameSectionsStates.take(1)
    Column {
        sections.forEachIndexed { index, sectionState ->
            val section = sectionState.data
            section.title?.let { Text(it, Modifier.padding(8.dp)) }
            // Each row keeps its own scroll state, remembered at the row's position in this loop.
            val listState = rememberLazyListState()
            val tiles = GameListItem(section.games, listState, { viewModel.onGameImpression(it.trackingInfo) }, viewModel::onGameClicked)
            LazyRow(state = listState) {
                items(section.games.size) { position -> tiles.composeItem(this, position) }
                // The trailing item exists only while the section is idle. A fetch already in
                // flight therefore cannot be started a second time from here.
                if (sectionState.sectionLoadingState == LoadingState.IDLE) {
                    item {
                        // The effect is keyed on the game count. It runs when the row's last item
                        // is first composed, then again after each batch of games arrives. Plain
                        // recompositions do not run it.
                        LaunchedEffect(section.games.size) {
                            viewModel.fetchMoreGamesForSection(
                                FetchMoreGamesBySectionParams(page.pageName, section.sectionId, index, null)
                            )
                        }
                    }
                }
            }
        }
    }
}
