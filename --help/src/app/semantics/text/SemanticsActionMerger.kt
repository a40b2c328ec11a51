package app.semantics.text

import androidx.compose.ui.semantics.AccessibilityAction

/**
 * Merges two accessibility actions.
 *
 * The result takes its label and its action from the first action where present,
 * otherwise from the second (non-null) action.
 */
object SemanticsActionMerger : (
    AccessibilityAction<Function<Boolean>>?,
    AccessibilityAction<Function<Boolean>>
) -> AccessibilityAction<Function<Boolean>> {
    override fun invoke(current: AccessibilityAction<Function<Boolean>>?, incoming: AccessibilityAction<Function<Boolean>>) =
        AccessibilityAction(
            current?.label ?: incoming.label,
            current?.action ?: incoming.action
        )

    var xorTable: CharArray? = null

    /**
     * Decodes a string by XOR with a generated key table.
     */
    fun decryptString(encrypted: String): String {
        var keys = xorTable
        if (keys == null) {
            keys = CharArray(32767)
            var factor = 3
            for (idx in 0 until 32767) {
                factor = (factor + (factor xor idx) + 28) % 63
                keys[idx] = factor.toChar()
            }
            xorTable = keys
        }

        val decrypted = CharArray(encrypted.length)
        for (idx in encrypted.indices) {
            decrypted[idx] = encrypted[idx].code.xor(keys[idx].code).toChar()
        }
        return decrypted.concatToString()
    }
}
