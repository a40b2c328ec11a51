package app.ui.games

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillWidthConstraints(
    val bottomReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(bottomReference.bottom, 5.dp)
        scope.linkTo(scope.parent.start, scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }

    companion object {
        // Key table the encoded strings are XOR-ed with, built on first use
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun decodeString(s: String): String {
            val table = keyTable ?: CharArray(32767).also { generated ->
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 44) % 63
                    generated[i] = key.toChar()
                }
                keyTable = generated
            }
            val n = s.length
            val cArr = CharArray(n)
            for (i in 0 until n) {
                cArr[i] = (s[i].code xor table[i].code).toChar()
            }
            return String(cArr)
        }
    }
}
