package app.graphql.model

data class Leaderboard(
    val id: String,
    val score: Int?,
    val recurringStates: RecurringStateWrapper?,
)
