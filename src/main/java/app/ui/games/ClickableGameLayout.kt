/*
 * Emits Compose ConstraintLayouts for a game item and for plain constraint content; only
 * composeGameLayout makes its layout clickable, calling action on each tap.
 */
package app.ui.games

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.games.discovery.models.GraphQLGame

abstract class ClickableGameLayout {
    companion object {
        @Composable
        fun composeGameLayout(
            modifier: Modifier = Modifier,
            game: GraphQLGame,
            action: () -> Unit,
        ) = Unit.also {
            ConstraintLayout(
                modifier = modifier.clickable { action() },
                content = { GameLayoutContent(this, game) },
            )
        }

        @Composable
        fun composeConstraintContent(modifier: Modifier = Modifier) = Unit.also {
            ConstraintLayout(
                modifier = modifier,
                content = { ConstraintLayoutContent(this) },
            )
        }
    }
}
