package com.netflix.games.messaging.internal

import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeepLinksClientImpl(
    private val deepLinksService: DeepLinksService,
    override val logger: Logger,
    override val tag: String = NotificationToken.decodeString(""),
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : DeepLinksApi, CoroutineScope, LoggingContext {

    override fun handleDeepLink(
        deepLinkUrl: String,
        processedByGame: Boolean,
    ) {
        launch { doHandleDeepLink(deepLinkUrl, processedByGame) }
    }

    private suspend fun doHandleDeepLink(
        deepLinkUrl: String,
        processedByGame: Boolean,
    ) {
        logInfo("${NotificationToken.decodeString("")}$deepLinkUrl${NotificationToken.decodeString("")}$processedByGame")

        deepLinksService.handleDeepLink(deepLinkUrl, processedByGame).logFailure()
    }

    companion object {
        internal const val TAG = ""
    }

}
