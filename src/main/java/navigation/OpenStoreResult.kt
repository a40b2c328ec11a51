package navigation

/** Where tapping a game leads: the store page of its package, or the game-details page. */
sealed interface OpenGameResult

class OpenStoreResult(val packageName: String) : OpenGameResult

object OpenDetailsResult : OpenGameResult
