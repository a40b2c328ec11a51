/*
 * Holds a required id and content fragment with an optional connection.
 */
package app.adapters

data class PageRecord(
    val id: String,
    val connection: Connection?,
    val content: ContentFragment,
)
