package app.ui.button

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.HawkinsColors
import app.ui.theme.HawkinsLocals
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.RippleThemeImpl
import theme.ThemeColor

@Suppress("LongParameterList")
@Composable
internal fun ThemedButton(
    variant: ButtonVariant,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = HawkinsLocals.LocalTheme.current,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true
) {
    val colors =
        when (variant) {
            ButtonVariant.Primary -> {
                ButtonDefaults.buttonColors(
                    containerColor = HawkinsColors.resolveColor(theme, Token.Color.g0_2.e),
                    contentColor = HawkinsColors.resolveColor(theme, Token.Color.u_2.e),
                    disabledContainerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.h0_2.e
                    ),
                    disabledContentColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.v_2.e
                    ),

                    )
            }

            ButtonVariant.Secondary -> {
                ButtonDefaults.buttonColors(

                    containerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.j0_2.e
                    ),
                    contentColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.w_2.e
                    ),
                    disabledContainerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.k0_2.e
                    ),
                    disabledContentColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.x_2.e
                    )
                )
            }

            ButtonVariant.Outlined -> {
                ButtonDefaults.buttonColors(

                    containerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.p0_2.e
                    ),
                    contentColor = HawkinsColors.resolveColor(theme, Token.Color.a0_2.e),
                    disabledContainerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.p0_2.e
                    ),
                    disabledContentColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.b0_2.e
                    )
                )
            }

            ButtonVariant.OutlinedFilled -> {
                ButtonDefaults.buttonColors(

                    containerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.m0_2.e
                    ),
                    contentColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.y_2.e
                    ),
                    disabledContainerColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.n0_2.e
                    ),
                    disabledContentColor = HawkinsColors.resolveColor(
                        theme,
                        Token.Color.c0_2.e
                    )
                )
            }

            ButtonVariant.Tertiary -> {
                ButtonDefaults.buttonColors(
                    containerColor = HawkinsColors.resolveColor(
                        theme, Token.Color.d0_2.e
                    ),
                    contentColor = HawkinsColors.resolveColor(theme, Token.Color.y_2.e),
                    disabledContainerColor = HawkinsColors.resolveColor(
                        theme, Token.Color.e0_2.e
                    ),
                    disabledContentColor = HawkinsColors.resolveColor(theme, Token.Color.z_2.e)
                )
            }
        }

    val rippleSpec =
        when (variant) {
            ButtonVariant.Primary -> ThemeColor(theme = theme, token = Token.Color.i0_2.e)
            ButtonVariant.Secondary -> ThemeColor(theme = theme, token = Token.Color.l0_2.e)
            ButtonVariant.Outlined -> ThemeColor(theme = theme, token = Token.Color.q0_2.e)
            ButtonVariant.OutlinedFilled -> ThemeColor(theme = theme, token = Token.Color.o0_2.e)
            ButtonVariant.Tertiary -> ThemeColor(theme = theme, token = Token.Color.f0_2.e)
        }
    val iconCircleSize =
        when (size) {
            ButtonSize.Small -> 32.dp
            ButtonSize.Medium -> 40.dp
            ButtonSize.Large -> 48.dp
        }

    CompositionLocalProvider(
        LocalRippleTheme provides RippleThemeImpl(owner = rippleSpec)
    ) {
        IconButtonContent(
            modifier,
            iconCircleSize,
            variant,
            enabled,
            theme,
            onClick,
            colors,
            icon,
            label,
            iconPlacement = size
        ).Content()
    }
}
