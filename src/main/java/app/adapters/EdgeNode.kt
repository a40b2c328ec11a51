/*
 * Pairs a required id with a required named link.
 */
package app.adapters

data class EdgeNode(
    val id: String,
    val link: NamedLinkData,
)
