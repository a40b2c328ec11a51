package app.graphql.model

data class NullableObjectWrapper(
    val leaderboard: LeaderboardData3?,
)
