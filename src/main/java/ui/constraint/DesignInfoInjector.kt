/*
 * invoke forwards to applyDesignInfo, so an instance can be passed directly as a semantics block.
 * Assigning the measurer to designInfoProvider lets design tooling query the layout's constraint
 * information through the semantics tree. The companion fills checkMessage through
 * BelowReferenceConstraint.decode when the class loads, so that decoder's table may be built here
 * first.
 */
package ui.constraint

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the ConstraintLayout [Measurer] as the design info provider of a
 * semantics receiver.
 */
class DesignInfoInjector(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyDesignInfo(receiver)
    }

    fun applyDesignInfo(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }

    private companion object {
        lateinit private var checkMessage: String

        init {
            initStrings(false)
        }

        private fun initStrings(d: Boolean) {
            if (d) {
                initStrings(false)
            }
            checkMessage = BelowReferenceConstraint.decode("")
        }

    }
}
