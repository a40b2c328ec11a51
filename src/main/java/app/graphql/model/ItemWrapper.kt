package app.graphql.model

data class ItemWrapper(
    val leaderboard: LeaderboardWrapper?,
    val leaderboardData: LeaderboardData?,
)
