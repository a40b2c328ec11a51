package app.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

public val EmptyBoxContent: @Composable BoxScope.() -> Unit = {
    // Intentionally empty
}
