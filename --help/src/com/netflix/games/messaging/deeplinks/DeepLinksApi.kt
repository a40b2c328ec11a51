package com.netflix.games.messaging.deeplinks

/** Deep links the game received. */
interface DeepLinksApi {
    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)
}
