/*
 * Draws one server entity several times in a single horizontally scrolling row. It delegates each
 * copy to the scope's renderEntity, passing the entity and modifier given at construction. Loading
 * the class resets the shared scrambleState to 1902 before filling its one static string.
 */
package app.ui.sections

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

internal class RowLambda(
    private val scope: AgentBase,
    private val entity: ServerElementEntityData,
    private val modifier: Modifier
) {

    companion object {
        private var scopeParamName = ""

        init {
            // Setting 1902, which equals 0x76e, before the decode means the extra branch in
            // decodeString is skipped for this call and for later calls until something changes
            // the value again.
            ElementRendererResolver.scrambleState = 1902
            initStrings(false)
        }

        fun initStrings(flag: Boolean) {
            if (flag) initStrings(false)
            scopeParamName = ElementRendererResolver.decodeString("")
        }
    }

    // Horizontally scrolling row showing the entity six times with gaps in between
    @Composable
    fun renderRow(columnScope: ColumnScope) {
        // The scroll state comes from rememberScrollState, so the scroll position survives
        // recomposition, and content wider than the screen can be dragged sideways.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row starts with a 12 spacer and then has an 8 spacer between each pair of
            // copies, which gives five 8 gaps for six copies.
            FindActivityContinuation.spacer(12f, Modifier)
            this@RowLambda.scope.renderEntity(this@RowLambda.entity, this@RowLambda.modifier)
            FindActivityContinuation.spacer(8f, Modifier)
            this@RowLambda.scope.renderEntity(this@RowLambda.entity, this@RowLambda.modifier)
            FindActivityContinuation.spacer(8f, Modifier)
            this@RowLambda.scope.renderEntity(this@RowLambda.entity, this@RowLambda.modifier)
            FindActivityContinuation.spacer(8f, Modifier)
            this@RowLambda.scope.renderEntity(this@RowLambda.entity, this@RowLambda.modifier)
            FindActivityContinuation.spacer(8f, Modifier)
            this@RowLambda.scope.renderEntity(this@RowLambda.entity, this@RowLambda.modifier)
            FindActivityContinuation.spacer(8f, Modifier)
            this@RowLambda.scope.renderEntity(this@RowLambda.entity, this@RowLambda.modifier)
        }
    }
}
