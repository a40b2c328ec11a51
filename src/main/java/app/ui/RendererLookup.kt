package app.ui

import com.apollographql.apollo3.api.Fragment

/** Finds the renderer for an element of a server-driven page by its data. */
interface RendererLookup {
    fun <T : Fragment.Data, U : ElementData> resolveRenderer(data: ElementData): ElementRenderer?
}
