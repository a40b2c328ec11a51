package app.graphql.model

data class GameList(
    val games: List<Game?>?,
)
