package app.graphql.model

data class EntryScore(
    val score: String,
    val leaderboardEntry: LeaderboardEntryRef?,
)
