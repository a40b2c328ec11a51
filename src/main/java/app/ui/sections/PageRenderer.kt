package app.ui.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphql.support.PageElement

/** Draws a page's end while more of it is to come. */
interface PageRenderer {
    @Composable
    fun renderElementWithModifier(data: PageElement, modifier: Modifier)
}

/** Gives the [PageRenderer] of a page's end: a progress indicator. */
object RendererProvider : PageRenderer {
    fun get(): Any = this

    @Composable
    override fun renderElementWithModifier(data: PageElement, modifier: Modifier) {
        CircularProgressIndicator(modifier.padding(8.dp))
    }
}
