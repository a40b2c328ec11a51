package app.graphql.model

import app.schema.types.Level

data class GameDetails(
    val val: Any?,
    val gameId: Int,
    val detailsPageType: Level,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<TagInfo?>?,
)
