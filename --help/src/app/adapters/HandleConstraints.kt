package app.adapters

/**
 * Validation constraints metadata
 *
 * @property handleMinLength - minimal acceptable length
 * @property handleMaxLength - maximal acceptable length
 * @property handlePattern - pattern to validate against
 * @property isHandleRequired - whether a handle is required
 */
class HandleConstraints(
    val handleMinLength: Int?, val handleMaxLength: Int?, val handlePattern: String?, val isHandleRequired: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleConstraints) return false

        val rOther = other
        if (this.handleMinLength != rOther.handleMinLength) return false
        if (this.handleMaxLength != rOther.handleMaxLength) return false
        if (this.handlePattern != rOther.handlePattern) return false
        if (this.isHandleRequired != rOther.isHandleRequired) return false
        return true
    }

    override fun hashCode(): Int {
        var result = handleMinLength?.hashCode() ?: 0
        result = 31 * result + (handleMaxLength?.hashCode() ?: 0)
        result = 31 * result + (handlePattern?.hashCode() ?: 0)
        result = 31 * result + isHandleRequired.hashCode()
        return result
    }

    override fun toString(): String {
        var explain = (openingLabel
                + handleMinLength + minMaxSeparator + handleMaxLength
                + maxPatternSeparator + handlePattern + requiredSeparator + isHandleRequired
                + ')')
        return explain
    }

    companion object {
        private lateinit var openingLabel: String
        private lateinit var minMaxSeparator: String
        private lateinit var maxPatternSeparator: String
        private lateinit var requiredSeparator: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinitialize: Boolean = false) {
            if (reinitialize) {
                initStrings()
            }
            minMaxSeparator = decodeString("")
            maxPatternSeparator = decodeString("")
            openingLabel = decodeString("")
            requiredSeparator = decodeString("")
        }
    }
}
