package app.graphql.model

data class ConditionalBranch(
    val typename: String,
    val leaderboardPageNode: LeaderboardPageNode?,
)
