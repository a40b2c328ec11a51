/*
 * Wraps the design system's colour lookup. LocalInteractionState holds the current Theme.
 * getCurrentColor resolves a token against that theme inside composition, and resolveColor does
 * the same for a Theme passed in.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui.theme.HawkinsColors
import app.ui.theme.HawkinsLocals
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/** The theme the colours are resolved in: the design system's current theme. */
val LocalInteractionState: ProvidableCompositionLocal<Theme> = HawkinsLocals.LocalTheme

@Composable
@ReadOnlyComposable
fun getCurrentColor(color: Token.Color): Color = HawkinsColors.currentColor(color)

fun resolveColor(theme: Theme, color: Token.Color): Color = HawkinsColors.resolveColor(theme, color)
