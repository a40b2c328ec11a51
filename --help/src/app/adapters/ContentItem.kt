package app.adapters

data class ContentItem(
    val typename: String,
    val onGame: GameDetails?,
    val subGameInfo: WrapperData?,
)
