package com.netflix.mediaclient.ui.widget.tooltip

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.tokens.Theme

/** The design system's tooltip: a small bubble by an anchor view. */
object HawkinsTooltip {
    /** Sizes and offsets of 0 dp leave the bubble its content's size and place. */
    data class Style(
        val theme: Theme,
        val maxWidth: Dp,
        val position: Position,
        val width: Dp,
        val height: Dp,
        val offsetX: Dp,
        val offsetY: Dp,
    )

    /** Where the bubble stands against its anchor. */
    enum class Position { Top }
}

/** Where the bubble's notch points from. */
enum class HawkinsTooltipNotchPlacement { BottomCenter }

fun interface TooltipDismissListener {
    fun onDismiss(isAutoDismissed: Boolean)
}

@Composable
private fun TooltipBubble(theme: Theme, modifier: Modifier, content: @Composable () -> Unit) {
    val light = theme == Theme.b
    Box(modifier.background(if (light) Color.White else Color.DarkGray, RoundedCornerShape(4.dp)).padding(8.dp)) {
        CompositionLocalProvider(LocalContentColor provides if (light) Color.Black else Color.White) { content() }
    }
}

/** A tooltip with [text]; its notch and close button are the design system's art, not drawn here. */
@Composable
fun HawkinsTooltip(text: String, notchPlacement: HawkinsTooltipNotchPlacement, modifier: Modifier, showCloseButton: Boolean) {
    TooltipBubble(Theme.b, modifier) { Text(text) }
}

/**
 * Shows [content] as a tooltip by [anchor] (above it for [HawkinsTooltip.Position.Top]); a tap on it dismisses it,
 * as does the end of [autoDismissMillis] when given, and [onDismiss] hears whether it went by itself.
 */
fun ComposeViewOverlayManager.showTooltip(
    anchor: View,
    title: String?,
    style: HawkinsTooltip.Style,
    autoDismissMillis: Long?,
    dismissOnTouchOutside: Boolean,
    onDismiss: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    lateinit var overlay: View
    var dismissed = false
    fun close(auto: Boolean) {
        if (dismissed) return
        dismissed = true
        dismiss(overlay)
        onDismiss(auto)
    }
    var sized = Modifier.clickable { close(false) }
    if (style.width > 0.dp && style.height > 0.dp) sized = sized.size(style.width, style.height)
    overlay = show {
        TooltipBubble(style.theme, sized) {
            if (title != null) Text(title)
            content()
        }
    }
    overlay.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val parentAt = IntArray(2).also { (v.parent as View).getLocationInWindow(it) }
        val density = v.resources.displayMetrics.density
        val x = anchorAt[0] - parentAt[0] + (anchor.width - v.width) / 2f + style.offsetX.value * density
        v.x = x.coerceIn(0f, maxOf(0f, (v.parent as View).width - v.width.toFloat())) // kept on the screen
        v.y = anchorAt[1] - parentAt[1] - v.height + style.offsetY.value * density
    }
    autoDismissMillis?.let { anchor.postDelayed({ close(true) }, it) }
}
