package app.deeplink

import app.platform.SilentLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.games.Result
import com.netflix.games.messaging.internal.DeepLinksService
import com.netflix.games.util.LoggingContext
import java.net.URI
import java.net.URISyntaxException

/**
 * Takes the deep links the game hands on (opened from a push or not): a link that is no URL is
 * refused, any other is logged as the user's deep-link input.
 */
internal class DeepLinkHandler(
    private val cl: Logger,
    config: SilentLogger,
    label: String,
) : DeepLinksService, LoggingContext {
    override val logger: com.netflix.games.util.Logger = config

    override val tag: String = label

    @Suppress("TooGenericExceptionCaught")
    override suspend fun handleDeepLink(
        deepLinkUrl: String,
        processedByGame: Boolean,
    ): Result<Unit, DeepLinksService.HandleDeepLinkError> {
        try {
            URI(deepLinkUrl)
        } catch (e: URISyntaxException) {
            return Result.Failure(DeepLinksService.HandleDeepLinkError.MalformedUrl(deepLinkUrl))
        }
        return try {
            cl.addContext(DeepLinkInput(processedByGame, deepLinkUrl, 1.0))
            Result.Success(Unit)
        } catch (throwable: Throwable) {
            Result.Failure(DeepLinksService.HandleDeepLinkError.System(throwable))
        }
    }
}
