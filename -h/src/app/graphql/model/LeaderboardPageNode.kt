package app.graphql.model

data class LeaderboardPageNode(
    val typename: String,
    val items: Any?,
)
