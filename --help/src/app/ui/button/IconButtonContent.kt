package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.HawkinsColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import ui.icons.HawkinsIcon
import ui.icons.IconSize

class IconButtonContent(
    private val modifier: Modifier,
    private val size: Dp,
    private val variant: ButtonVariant,
    private val enabled: Boolean,
    private val theme: Theme,
    private val onClick: () -> Unit,
    private val colors: ButtonColors,
    private val icon: HawkinsIcon,
    private val label: String?,
    private val iconPlacement: ButtonSize
) {
    @Composable
    fun Content() {
        val buttonModifier = modifier.size(size)
        val border = when (Pair(variant, enabled)) {
            Pair(ButtonVariant.Outlined, true) -> {
                BorderStroke(
                    width = 1.dp,
                    color = HawkinsColors.resolveColor(theme, Token.Color.s_2.e)
                )
            }

            Pair(ButtonVariant.Outlined, false) -> {
                BorderStroke(
                    width = 1.dp,
                    color = HawkinsColors.resolveColor(theme, Token.Color.t_2.e)
                )
            }

            Pair(ButtonVariant.OutlinedFilled, true) -> {
                BorderStroke(
                    width = 1.dp,
                    color = HawkinsColors.resolveColor(theme, Token.Color.q_2.e)
                )
            }

            Pair(ButtonVariant.OutlinedFilled, false) -> {
                BorderStroke(
                    width = 1.dp,
                    color = HawkinsColors.resolveColor(theme, Token.Color.r_2.e)
                )
            }

            else -> {
                null
            }
        }

        val shape = CircleShape

        val paddingValues = PaddingValues(
            0.dp,
            0.dp
        )

        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            border = border,
            contentPadding = paddingValues,
            content = {
                // Small buttons get the small icon, every other size the medium one
                HawkinsIcon(
                    icon, label,
                    size = if (iconPlacement != ButtonSize.Small) IconSize.Medium else IconSize.Small
                )
            }
        )
    }
}
