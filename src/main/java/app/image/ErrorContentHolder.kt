package app.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** The image contents' shared error content, as the preview contents ask for it. */
object AchievementStatusConverter {
    object ErrorContent {
        /** The shared error content: [BoxErrorHandler]. */
        fun errorHandler(): @Composable BoxScope.(Throwable) -> Unit = BoxErrorHandler
    }
}
