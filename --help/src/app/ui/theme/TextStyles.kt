package app.ui.theme

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.BrandFonts.brandFontFamily
import app.ui.typography.ThemeTextStyle
import app.ui.typography.ThemeTextStyle.TypographyVariant

/** Converts a [ThemeTextStyle] token into a Compose text style. */
object TextStyles {

    fun toTextStyle(textStyle: ThemeTextStyle): TextStyle =
        when (textStyle.variant) {
            TypographyVariant.Default -> TextStyle(
                fontFamily = FontFamily.brandFontFamily(),
                fontSize = textStyle.fontSize.sp,
                fontWeight = FontWeight(textStyle.weight),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ).merge(
                ParagraphStyle(
                    lineHeight = textStyle.lineHeight.sp
                )
            )
        }

    var keyTable: CharArray? = null
    private lateinit var typographyParamName: String

    init {
        initStrings(false)
    }

    // Decodes an XOR-obfuscated string against a lazily built key table.
    fun xorDecode(input: String): String {
        if (keyTable == null) {
            val key = 3
            val table = CharArray(32767)
            var state = key
            for (idx in table.indices) {
                state = (state + (state xor idx) + 63) % 63
                table[idx] = state.toChar()
            }
            keyTable = table
        }
        val output = CharArray(input.length)
        val source = input.toCharArray()
        for (idx in input.indices) {
            output[idx] = (output[idx].code + (source[idx].code xor keyTable!![idx].code)).toChar()
        }
        return String(output)
    }

    fun initStrings(reinit: Boolean) {
        if (reinit) {
            initStrings(false)
        }
        typographyParamName = xorDecode("")
    }
}
