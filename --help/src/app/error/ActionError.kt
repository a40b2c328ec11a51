package app.error

import util.StringFormatter

class ActionError(val action: String,
                        val localizedMessage: String?) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(prefixLabel)
            .append(action)
            .append(suffixLabel)

        return StringFormatter.appendAndClose(builder, localizedMessage, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionError) return false

        val that = other as ActionError?
        if (action != that!!.action) return false
        if (localizedMessage != null) {
            if (localizedMessage != that.localizedMessage) return false
        } else if (that.localizedMessage != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + if (localizedMessage != null) localizedMessage.hashCode() else 0
        return result
    }

    companion object {
        private lateinit var prefixLabel: String
        private lateinit var suffixLabel: String
        private lateinit var argLabel: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(isUpdateNeeded: Boolean) {
            if (isUpdateNeeded) {
                initStrings(false)
            }
            prefixLabel = StatusInfo.decodeXor("")
            suffixLabel = StatusInfo.decodeXor("")
            argLabel = StatusInfo.decodeXor("")
        }
    }
}
