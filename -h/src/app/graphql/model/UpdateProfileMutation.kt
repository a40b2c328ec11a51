package app.graphql.model

data class UpdateProfileMutation(
    val clientId: String,
    val profileId: String?,
)
