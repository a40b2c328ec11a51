package app.graphql.model

data class ProfileRequest2(
    val accountId: String,
)
