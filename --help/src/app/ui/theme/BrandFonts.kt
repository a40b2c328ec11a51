package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R

object BrandFonts {

    fun FontFamily.Companion.brandFontFamily(): FontFamily =
        FontFamily(
            Font(R.font.netflix_sans_black_italic, FontWeight.Black, FontStyle.Italic),
            Font(R.font.netflix_sans_black, FontWeight.Black, FontStyle.Normal),
            Font(R.font.netflix_sans_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.netflix_sans_bold, FontWeight.Bold, FontStyle.Normal),
            Font(R.font.netflix_sans_light_italic, FontWeight.Light, FontStyle.Italic),
            Font(R.font.netflix_sans_light, FontWeight.Light, FontStyle.Normal),
            Font(R.font.netflix_sans_regular_italic, FontWeight.Normal, FontStyle.Italic),
            Font(R.font.netflix_sans_regular, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.netflix_sans_medium_italic, FontWeight.Medium, FontStyle.Italic),
            Font(R.font.netflix_sans_medium, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.netflix_sans_thin_italic, FontWeight.Thin, FontStyle.Italic),
            Font(R.font.netflix_sans_thin, FontWeight.Thin, FontStyle.Normal)
        )

    var keyTable: CharArray? = null
    private lateinit var familyParamName: String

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
                state = (state + (state xor idx) + 76) % 63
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
        familyParamName = xorDecode("")
    }
}
