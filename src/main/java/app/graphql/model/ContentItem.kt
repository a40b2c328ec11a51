/*
 * A typename with optional game details and optional wrapper data.
 */
package app.graphql.model

import app.adapters.GameDetails

data class ContentItem(
    val typename: String,
    val onGame: GameDetails?,
    val subGameInfo: WrapperData?,
)
