package app.ui.games

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkConstraints(
    val bottomReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(bottomReference.bottom, 5.dp)
        scope.linkTo(scope.parent.start, scope.parent.end)
    }
}
