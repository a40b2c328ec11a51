package app.graphql.support

import app.adapters.PageRecord
import app.ui.ElementData

/** A server-driven page element built over a [PageRecord]. */
interface PageElement : ElementData {
    override val data: PageRecord
}
