package app.graphql.model

class SuccessResult (
    val success: Boolean?
) {
    override fun toString(): String = toStringPrefix + "$success)"
    override fun hashCode(): Int = success.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        if (success != other.success) return false
        return true
    }

    companion object {
        lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decodeString("")
        }
    }
}
