package theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class RippleThemeImpl(private val owner: ThemeColor) : RippleTheme {
    @Composable
    override fun defaultColor(): Color = owner.color

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        val normalAlpha: Float = owner.alpha
        return RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = normalAlpha,
            hoveredAlpha = 0.08f,
            pressedAlpha = normalAlpha,
        )
    }
}
