package app.graphql.model

data class Game(
    val typename: String,
    val unifiedEntityId: String,
    val onGame: Any?,
)
