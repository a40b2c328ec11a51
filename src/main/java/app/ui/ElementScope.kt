package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** The scope (a section of a server-driven page) an element is drawn in. */
interface ElementScope {
    /** Adds a section's items to the list through the renderer its data asks for. */
    fun addSection(section: BoundHandler, listScope: LazyListScope, data: ServerElementSectionData?): SectionResult
}
