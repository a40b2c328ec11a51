package app.graphql.model

data class ConditionalValue(
    val typename: String,
    val node: LeaderboardPageNodeV2?,
)
