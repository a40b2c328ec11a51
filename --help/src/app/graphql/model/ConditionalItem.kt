package app.graphql.model

data class ConditionalItem(
    val __typename: String,
    val leaderboardEntryData: LeaderboardEntryData?,
)
