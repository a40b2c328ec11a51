package app.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * Error content that creates a red [ColorPainter]; the painter is not drawn.
 */
public val ErrorPainterContent: @Composable BoxScope.(Throwable) -> Unit = {
    ColorPainter(Color.Red)
}
