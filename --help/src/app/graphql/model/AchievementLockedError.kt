package app.graphql.model

data class AchievementLockedError(
    val typename: String,
    val message: String?,
)
