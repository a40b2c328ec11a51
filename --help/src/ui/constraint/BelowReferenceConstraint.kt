package ui.constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        constrainBelow(scope)
    }

    fun constrainBelow(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, margin = 5.dp)
        scope.start.linkTo(scope.parent.start)
    }


    companion object {
        private var paramName: String = ""

        fun decode(s: String): String {
            var table = keyTable
            if (table == null) {
                table = CharArray(32767)
                keyTable = table
                var i1 = 3
                for (i2 in 0 until 32767) {
                    i1 = (i1 + (i1 xor i2) + 84) % 63
                    table[i2] = i1.toChar()
                }
            }
            val cs1 = CharArray(s.length)
            val cs2 = s.toCharArray()
            for (i in 0 until s.length) {
                cs1[i] = (cs2[i].code xor table[i].code).toChar()
            }
            return String(cs1)
        }

        private var keyTable: CharArray? = null

        init {
            initStrings(false)
        }

        private fun initStrings(d: Boolean) {
            if (d) {
                initStrings(false)
            }
            paramName = decode("")
        }

    }
}
