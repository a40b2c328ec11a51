/*
 * Pairs a name with a required author item; neither may be null.
 */
package app.adapters

data class AuthorData(
    val name: String,
    val item: AuthorItem,
)
