package app.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Shows an image without a URL through the image loader, with the shared error content.
 */
public val ErrorImageContent: @Composable () -> Unit = {
    val onError: @Composable BoxScope.(Throwable) -> Unit =
        AchievementStatusConverter.ErrorContent.errorHandler()
    com.netflix.imageloader.b_2.a(
        null,
        StringLookup.decode(""),
        error = onError,
    )
}
