package app.ui.sections

import app.ui.ElementRenderer
import server.element.ui.ServerElementRenderer
import ui.PageListRenderer

/** The renderers of a server-driven page's elements: the page, its sections, their entities. */
object ConfigHelper {
    val pageRecordRenderer: Lazy<ElementRenderer> = lazy { PageListRenderer() }
    val articleDetailsRenderer: Lazy<ElementRenderer> = lazy { SectionRenderer }
    val summaryFragmentRenderer: Lazy<ElementRenderer> = lazy { ServerElementRenderer }
}
