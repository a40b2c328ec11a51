/*
 * Renders one page element through the current PageRenderer, the same way LazyItemContent does. It
 * serves as the trailing item of the list that renderPageItems builds.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphql.support.PageElement
import app.ui.sections.PageRenderer
import app.ui.sections.RendererProvider

class LazyItemFallback(private val section: PageElement) {
    @Composable
    fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        (RendererProvider.get() as PageRenderer).renderElementWithModifier(section, Modifier)
    }

    companion object {
        private var scopeParamName: String

        init {
            // The shared counter is reset first, so the decode call starts from its initial value.
            LazyItemContent.ctlState = 0x194E
            scopeParamName = LazyItemContent.decodeString("")
        }
    }
}
