package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.hawkins.consumer.tokens.Theme

/** The design-system values a composable sub-tree is drawn with. */
object HawkinsLocals {
    /** The theme the colour tokens resolve against; the SDK's screens are dark. */
    val LocalTheme: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf { Theme.a }
}
