package app.graphql.model

data class ProfileResponse(
    val progressData: ProgressData?,
)
