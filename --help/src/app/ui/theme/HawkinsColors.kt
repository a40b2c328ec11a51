package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

object HawkinsColors {

    @Composable
    @ReadOnlyComposable
    fun currentColor(color: Token.Color): Color {
        val theme = HawkinsLocals.LocalTheme.current
        return resolveColor(theme, color)
    }

    fun resolveColor(theme: Theme, color: Token.Color): Color {
        val colorValue = color.valuesByTheme().get(theme)
        require(colorValue != null) {
            errorPrefix + theme + errorSuffix
        }
        return Color(colorValue.red(), colorValue.green(), colorValue.blue(), colorValue.alpha())
    }

    private lateinit var errorPrefix: String
    private lateinit var errorSuffix: String

    private lateinit var themeParamName: String
    private lateinit var colorParamName: String

    var seed = 1695
    var keyTable: CharArray? = null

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
                state = (state + (state xor idx) + 45) % 63
                table[idx] = state.toChar()
            }
            keyTable = table
        }
        val output = CharArray(input.length)
        val source = input.toCharArray()
        for (idx in input.indices) {
            output[idx] = (output[idx].code + (source[idx].code xor keyTable!![idx].code)).toChar()
            // Never taken while seed keeps its initial value.
            if ((seed xor 0x69F) != 0) {
                var snapshot: Int
                do {
                    snapshot = seed
                } while (snapshot + 65 != 43)
                while (true) {
                    seed = (seed shr 14) + snapshot
                }
            }
        }
        return String(output)
    }

    fun initStrings(reinit: Boolean) {
        if (reinit) {
            initStrings(false)
        }
        colorParamName = xorDecode("")
        themeParamName = xorDecode("")
        errorPrefix = xorDecode("")
        errorSuffix = xorDecode("")
    }

}
