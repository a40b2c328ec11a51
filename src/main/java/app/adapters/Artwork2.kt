/*
 * Holds a required id and name plus an optional game summary holder.
 */
package app.adapters

data class Artwork2(
    val id: String,
    val name: String,
    val holder: GameSummaryHolder?,
)
