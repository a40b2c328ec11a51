package app.graphql.model

data class CauseLocalizedMessage(
    val localizedMessage: String?,
)
