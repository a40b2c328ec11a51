package app.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * No-op error content with the shape BoxScope.(Throwable) -> Unit.
 */
public val BoxErrorHandler: @Composable BoxScope.(Throwable) -> Unit = {
    // Intentionally empty
}
