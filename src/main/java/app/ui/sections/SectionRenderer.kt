/*
 * Turns a server section's entity parts into entity data and wraps them in a scrolling row with 8
 * dp gaps. That row is handed as content to either the single-item layout or the column layout,
 * depending on the section's subtype. buildSection leaves adding items to a lazy list to
 * ComposableItems, passing this renderer.
 */
package app.ui.sections

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ComposableItems
import app.ui.ElementData
import app.ui.ElementRenderer
import app.ui.ElementScope
import app.ui.SectionResult
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementEntityFactory
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData.SingleItemSectionData
import paging.PaginatedSection
import ui.section.ServerElementColumn
import ui.section.ServerElementSection

/** Draws a page's section: its title over a row of its entities, a single-item section as its entity alone; a section
 *  with more entities to come tells the handler's listener once shown. */
object SectionRenderer : ElementRenderer {
    @Composable
    override fun render(scope: ElementScope, handler: BoundHandler, data: ElementData, modifier: Modifier) {
        val section = data as ServerElementSectionData
        // Each part keeps its original index as its rank, even when the factory drops a part. For
        // example, with parts 0, 1 and 2 where part 1 yields null, the entities get ranks 0 and 2.
        val entities = section.entities.mapIndexedNotNull { rank, part -> ServerElementEntityFactory.createEntityData(part, section, rank) }
        val elements: @Composable () -> Unit = {
            Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                // The scope passed in must be an ElementSection, or this cast throws.
                entities.forEach { (scope as ElementSection).renderElementWithModifier(handler, it, Modifier) }
            }
        }
        if (section is PaginatedSection && section.endCursor != null) {
            // Keyed on the section, so the listener hears once per section rather than on every
            // recomposition. A null end cursor means there is nothing more to fetch.
            LaunchedEffect(section) { handler.listener(section, null) }
        }
        if (section is SingleItemSectionData) ServerElementSection.renderSection(scope, handler, section, elements, modifier)
        else ServerElementColumn.renderColumn(scope, handler, section, elements, modifier)
    }

    override fun buildSection(
        section: ElementSection, handler: BoundHandler, data: ServerElementSectionData,
        scope: LazyListScope, modifier: Modifier.Companion,
    ): SectionResult = ComposableItems.addComposableItem(this, section, handler, data, scope, modifier)
}
