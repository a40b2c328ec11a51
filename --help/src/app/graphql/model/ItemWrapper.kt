package app.graphql.model

data class ItemWrapper(
    val leaderboardData: LeaderboardData? = null,
    val leaderboard: LeaderboardWrapper? = null,
)
