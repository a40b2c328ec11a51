package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.BoundHandler

/** Draws one element of a server-driven page in its [ElementScope]. */
interface ElementRenderer {
    @Composable
    fun render(scope: ElementScope, handler: BoundHandler, data: ElementData, modifier: Modifier)
}
