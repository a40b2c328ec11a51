package app.graphql.model

data class EntriesResponse(
    val leaderboardNode: LeaderboardNode2?,
)
