package app.adapters

class TypenameAction(val typename: String, val anyAction: CompositeFragmentData) {

    companion object {
        private var separator: String = ""
        private var prefix: String = ""
        private var typenameParamName: String = ""
        private var anyActionParamName: String = ""

        init {
            initStrings(false)
        }

        // Resolves the encoded strings used by the parameter checks and toString.
        @JvmStatic
        fun initStrings(reload: Boolean) {
            if(reload) {
                initStrings(false)
            }
            separator = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
            typenameParamName = StringDecoder.decodeString("")
            anyActionParamName = StringDecoder.decodeString("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) { return true }
        if(other !is TypenameAction) { return false }
        if(typename != other.typename) { return false }
        if(anyAction != other.anyAction) { return false }
        return true
    }

    override fun hashCode(): Int = typename.hashCode() * 31 + anyAction.hashCode()

    override fun toString(): String = StringBuilder(prefix).append(typename).append(separator).append(anyAction).
    append(')').toString()
}
