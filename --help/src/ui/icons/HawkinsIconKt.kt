package ui.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.theme.HawkinsColors
import app.ui.theme.HawkinsLocals
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun HawkinsIcon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: IconSize = IconSize.Default,
    color: Color? = null,
) {
    // Each size selects its own drawable resource from the icon
    val resourceId: Int =
        when (size.ordinal) {
            0 -> {
                icon.c()
            }

            1 -> {
                icon.d()
            }

            2 -> {
                icon.b()
            }

            3 -> {
                icon.a()
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

    Icon(
        painterResource(resourceId),
        contentDescription,
        modifier,
        color ?: LocalContentColor.current,
    )
}

@Composable
fun HawkinsIconThemed(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    theme: Theme = HawkinsLocals.LocalTheme.current,
    size: IconSize = IconSize.Default,
    color: Token.Color? = null,
) {
    HawkinsIcon(
        icon,
        contentDescription,
        modifier,
        size,
        color?.let { HawkinsColors.resolveColor(theme, it) },
    )
}
