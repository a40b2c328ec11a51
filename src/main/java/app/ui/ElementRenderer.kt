package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.sections.ElementSection
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** Draws one element of a server-driven page in its [ElementScope]. */
interface ElementRenderer {
    @Composable
    fun render(scope: ElementScope, handler: BoundHandler, data: ElementData, modifier: Modifier)

    /** Adds a section's items to a lazy list. */
    fun buildSection(
        section: ElementSection,
        handler: BoundHandler,
        data: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier.Companion,
    ): SectionResult
}
