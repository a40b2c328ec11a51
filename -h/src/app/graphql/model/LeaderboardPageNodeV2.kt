package app.graphql.model

data class LeaderboardPageNodeV2(
    val items: Any?,
    val typename: String,
)
