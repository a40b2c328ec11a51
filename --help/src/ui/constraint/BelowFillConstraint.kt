package ui.constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowFillConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        constrainBelowAndFill(scope)
    }

    fun constrainBelowAndFill(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, margin = 5.dp)
        scope.linkTo(scope.parent.start, scope.parent.end, bias = 0f)
    }

    private companion object {
        private var paramName: String = ""

        init {
            initStrings(false)
        }

        private fun initStrings(d: Boolean) {
            if (d) {
                initStrings(false)
            }
            paramName = BelowReferenceConstraint.decode("")
        }

    }
}
