package app.ui.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

/** Draws one entity of a section (what a section's row repeats). */
interface AgentBase {
    @Composable
    fun renderEntity(entity: ServerElementEntityData, modifier: Modifier)
}
