package app.semantics.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.theme.HawkinsColors
import app.ui.theme.HawkinsLocals
import app.ui.theme.LocalizedText
import app.ui.theme.TextStyles
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Cached result of the class lookup done in [bindAccessibilityAction].
 */
var classAvailable: Boolean? = null

/**
 * Adds an accessibility action that replaces the displayed text with the given string,
 * but only when the looked-up class is present.
 */
private inline fun bindAccessibilityAction(
    labelState: MutableState<AnnotatedString?>,
    properties: SemanticsPropertyReceiver,
) {
    val isAvailable = classAvailable ?: run {
        val ss = SemanticsActionMerger.decryptString("")
        val available = try {
            Class.forName(ss)
            true
        } catch (t: Throwable) {
            false
        }
        classAvailable = available
        available
    }

    if(isAvailable) {
        properties.set(
            AccessibilityActionKey, AccessibilityAction(
                label = SemanticsActionMerger.decryptString(""),
                action = { label: AnnotatedString -> labelState.value = label; true }
            )
        )
    }
}

val AccessibilityActionKey = SemanticsPropertyKey<AccessibilityAction<Function<Boolean>>>(SemanticsActionMerger.decryptString(""), SemanticsActionMerger)

/**
 * LocalTextConfig allows customizing the text style used by the
 * text Composables (themed and plain). Use it to edit the
 * configuration of a sub-tree. The default configuration
 * can be found at [ThemeTextStyle.TextStyleDefaults.Default].
 */
val LocalTextConfig = compositionLocalOf<ThemeTextStyle>(structuralEqualityPolicy()) { ThemeTextStyle.TextStyleDefaults.Default }

/**
 * Text whose color is resolved from a theme color token.
 */
@Composable
fun PreviewText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.i1_2.e,
    theme: Theme = HawkinsLocals.LocalTheme.current,
    style: ThemeTextStyle = LocalTextConfig.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    StyledText(
        text = text,
        color = HawkinsColors.resolveColor(theme, color),
        modifier = modifier,
        style = style,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        minLines = minLines,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Text drawn with a theme text style; its content may be replaced through an accessibility action.
 */
@Composable
fun StyledText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: ThemeTextStyle = LocalTextConfig.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {
    /**
     * Holds text set through the accessibility action; while it is empty
     * the localized form of [text] is shown.
     */
    val labelState = remember { mutableStateOf<AnnotatedString?>(null) }
    val localizedText = labelState.value
        ?: LocalizedText.buildLocalizedText(LocalContext.current, text)

    Text(
        text = localizedText,
        color = color,
        modifier = modifier.semantics(properties = {
            bindAccessibilityAction(labelState = labelState, properties = this)
        }),
        style = TextStyles.toTextStyle(style)
            .merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))),
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        minLines = minLines,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}
