package theme

import androidx.compose.ui.graphics.Color

import app.ui.theme.HawkinsColors

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

class ThemeColor(theme: Theme, token: Token.Color) {

    companion object {
        var key: CharArray? = null
        private lateinit var colorMsg: String
        private lateinit var themeMsg: String

        // Decodes an obfuscated string against a generated XOR table.
        fun decode(str: String): String {
            if (key == null) {
                key = CharArray(32767)
                var sr = 3
                for (i in key!!.indices) {
                    sr = (sr + (sr xor i) + 99) % 63
                    key!!.set(i, sr.toChar())
                }
            }
            val out = CharArray(str.length)
            val str_chars = str.toCharArray()
            for (i in str.indices) {
                out[i] = (str_chars[i].code xor key!!.get(i).code).toChar()
            }
            return String(out)
        }

        fun init(skipUninit: Boolean) {
            if (skipUninit) {
                init(false)
            }
            colorMsg = decode("")
            themeMsg = decode("")
        }

        init {
            init(false)
        }
    }
    val color: Color
    val alpha: Float

    init {
        val c = HawkinsColors.resolveColor(theme, token)
        this.color = c.copy(alpha = 1f)
        alpha = c.alpha
    }
}
