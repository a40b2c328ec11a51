package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalizedText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import ui.icons.HawkinsIcon
import ui.icons.IconSize

/**
 * @param label String text of button
 */
internal class IconTextButton(
    private val modifier: Modifier,
    private val size: ButtonSize,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val colors: ButtonColors,
    private val border: BorderStroke,
    private val interactionSource: MutableInteractionSource,
    private val leadingIcon: HawkinsIcon?,
    private val trailingIcon: HawkinsIcon?,
    private val label: String?,
    private val textStyle: TextStyle,
) {

    // 3 ways to show button label and icon
    // 1. LeadingIcon + SpacerSlot + TextSlot
    // 2. Text + SpacerSlot + TrailingIcon
    // 3. TextSlot only
    @Composable
    fun Content() {
        val minHeightDp =
            when (size) {
                ButtonSize.Small -> 32
                ButtonSize.Medium -> 40
                ButtonSize.Large -> 48
            }

        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier.defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = minHeightDp.dp),
            shape = RoundedCornerShape(4.dp),
            colors = colors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            interactionSource = interactionSource,
        ) {
            if (leadingIcon != null) {
                IconSlot(icon = leadingIcon, size = size)
                SpacerSlot()
                TextSlot(label, textStyle)
            } else if (trailingIcon != null) {
                Row(
                    modifier = Modifier.width(IntrinsicSize.Max).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    if (label != null) {
                        Text(
                            text = LocalizedText.buildLocalizedText(LocalContext.current, label),
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                            style = textStyle,
                            modifier = Modifier.weight(1f),
                        )
                    }
                    SpacerSlot()
                    IconSlot(icon = trailingIcon, size = size)
                }
            } else {
                TextSlot(label, textStyle)
            }
        }
    }

    @Composable
    private fun TextSlot(label: String?, textStyle: TextStyle) {
        if (label != null) {
            Text(
                text = LocalizedText.buildLocalizedText(LocalContext.current, label),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = textStyle,
            )
        }
    }

    @Composable
    private fun SpacerSlot() {
        Spacer(Modifier.width(8.dp))
    }

    @Composable
    private fun IconSlot(icon: HawkinsIcon, size: ButtonSize) {
        HawkinsIcon(icon, null, size = if (size == ButtonSize.Small) IconSize.Small else IconSize.Large)
    }
}
