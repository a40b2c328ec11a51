/*
 * Holds a required count and page info, plus an optional list of edges.
 */
package app.adapters

data class ContentPayload(
    val count: Int,
    val items: List<ElementSectionEdge>?,
    val info: FullPageInfo,
)
