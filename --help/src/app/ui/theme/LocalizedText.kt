package app.ui.theme

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R
import java.util.Locale
import app.ui.theme.BrandFonts.brandFontFamily

object LocalizedText {
    val spanPattern = Regex(xorDecode(""))

    fun buildLocalizedText(context: Context, text: String): AnnotatedString {
        val locale = context.resources?.configuration?.locales?.get(0) ?: java.util.Locale.getDefault()
        val family = when {
            locale.language == Locale(xorDecode("")).language -> {
                FontFamily(
                    Font(R.font.graphik_th_medium_ttf, FontWeight.Normal, FontStyle.Normal),
                    Font(R.font.graphik_th_bold_ttf, FontWeight.Medium, FontStyle.Normal),
                    Font(R.font.graphik_th_bold_ttf, FontWeight.Bold, FontStyle.Normal),

                    )
            }

            locale.language == Locale(xorDecode("")).language -> {
                FontFamily(
                    Font(R.font.kufi_regular_ttf, FontWeight.Normal, FontStyle.Normal),
                    Font(R.font.kufi_bold_ttf, FontWeight.Medium, FontStyle.Normal),
                    Font(R.font.kufi_bold_ttf, FontWeight.Bold, FontStyle.Normal),

                    )
            }

            else -> {
                FontFamily.brandFontFamily()
            }
        }
        if(family == FontFamily.brandFontFamily()) {
            return AnnotatedString(text)
        }

        return buildAnnotatedString {
            spanPattern.findAll(text).forEach {
                val useBrandFont = it.groups[1] != null
                val family = if(useBrandFont) { FontFamily.brandFontFamily() } else { family }

                val index = pushStyle(
                    SpanStyle(
                        fontFamily = family
                    )
                )
                try {
                    append(it.value)
                } finally {
                    pop(index)
                }
            }
        }
    }

    var keyTable: CharArray? = null

    // Decodes an XOR-obfuscated string against a lazily built key table.
    fun xorDecode(input: String): String {
        if (keyTable == null) {
            val key = 3
            val table = CharArray(32767)
            var state = key
            for (idx in table.indices) {
                state = (state + (state xor idx) + 85) % 63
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
}
