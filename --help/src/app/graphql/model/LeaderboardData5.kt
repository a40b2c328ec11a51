package app.graphql.model

data class LeaderboardData5(
    val typename: String,
    val item: ConditionalItem?,
)
