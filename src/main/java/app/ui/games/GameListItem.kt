/*
 * Renders the game at a lazy-list index as a 110 dp wide item with impression tracking tied to the
 * list state and a per-index test tag, then hands it with a click callback to ClickableGameLayout.
 */
package app.ui.games

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.util.TestTagModifiers

class GameListItem(
    private val games: List<GraphQLGame>,
    private val listState: LazyListState,
    private val onImpression: (GraphQLGame) -> Unit,
    private val onClick: (GraphQLGame) -> Unit,
) {
    @Composable
    fun composeItem(scope: LazyItemScope, index: Int) {
        // index must lie within games.
        val game = games[index]
        val modifier = Modifier.width(110.dp)
        val integer = game.score
        // Keying remember on the callback and the game rebuilds the wrapper only when either
        // changes, so recompositions reuse it.
        val impressionCallback = remember(onImpression, game) { ImpressionCallback(onImpression, game) }
        val modifier1 = with(TestTagModifiers) {
            // Appending the index to the prefix gives each position its own tag.
            modifier.impression(integer, listState, impressionCallback).withTestTag(impressionKeyPrefix + index)
        }
        val onClickCallback = remember(onClick, game) { ClickCallback(onClick, game) }
        ClickableGameLayout.composeGameLayout(modifier1, game, onClickCallback)
    }

    companion object {
        private val impressionKeyPrefix = FillWidthConstraints.decodeString("")
    }
}
