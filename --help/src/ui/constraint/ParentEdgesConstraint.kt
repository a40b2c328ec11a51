package ui.constraint

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Applies ConstraintLayout anchors that align the target element to the
 * top, start and end edges of its parent.
 */
object ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        constrainToParent(scope)
    }

    fun constrainToParent(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
