package app.ui.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.imageloader.RemoteImage

/** A game's tile: its icon, and its name under it. */
@Composable
internal fun GameLayoutContent(scope: ConstraintLayoutScope, game: GraphQLGame) = with(scope) {
    val (icon, name) = createRefs()
    val iconModifier = Modifier.constrainAs(icon) { top.linkTo(parent.top) }.fillMaxWidth().aspectRatio(1f)
    RemoteImage(game.imageUrl.orEmpty(), game.slug, iconModifier, placeholder = { Box(iconModifier.background(Color.DarkGray)) })
    Text(game.slug, Modifier.constrainAs(name, LinkConstraints(icon)))
}

/** A game's tile while it loads: the icon's place, and a bar the width of the tile under it. */
@Composable
internal fun ConstraintLayoutContent(scope: ConstraintLayoutScope) = with(scope) {
    val (icon, bar) = createRefs()
    Box(Modifier.constrainAs(icon) { top.linkTo(parent.top) }.fillMaxWidth().aspectRatio(1f).background(Color.DarkGray))
    Box(Modifier.constrainAs(bar, FillWidthConstraints(icon)).height(12.dp).background(Color.DarkGray))
}

/** Tells [onImpression] that [game] was shown. */
internal class ImpressionCallback(
    private val onImpression: (GraphQLGame) -> Unit,
    private val game: GraphQLGame,
) : () -> Unit {
    override fun invoke() = onImpression(game)
}

/** Tells [onClick] that [game] was tapped. */
internal class ClickCallback(
    private val onClick: (GraphQLGame) -> Unit,
    private val game: GraphQLGame,
) : () -> Unit {
    override fun invoke() = onClick(game)
}
