/*
 * Pairs a required id with an optional link that may be null.
 */
package app.adapters

data class ElementSectionEdge(
    val id: String,
    val link: UIEntityHolder?,
)
