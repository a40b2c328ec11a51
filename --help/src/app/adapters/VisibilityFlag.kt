package app.adapters

class VisibilityFlag(
    val isHidden: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibilityFlag) return false

        if (isHidden != other.isHidden) return false

        return true
    }
    override fun hashCode(): Int {
        return isHidden.hashCode()
    }
    override fun toString(): String {
        val sb = StringBuilder()
        var result = sb.append(hiddenPrefix).append(isHidden)
        result.append(')')
        return result.toString()
    }
    companion object {
        lateinit var hiddenPrefix: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinit: Boolean = false) {
            if (reinit) initStrings(false)
            hiddenPrefix = decodeString("")
        }
    }
}
