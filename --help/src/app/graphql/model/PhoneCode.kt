package app.graphql.model

class PhoneCode(
    val phoneCodePrefix: String?,
    val code: String,
    val name: OptionalTextData?,
) {
    override fun toString(): String =
        buildString {
            append(phonePrefix)
            append(phoneCodePrefix)
            append(nameSeparator)
            append(code)
            append(prefixSeparator)
            append(name)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCode) return false

        if (phoneCodePrefix != other.phoneCodePrefix) return false
        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneCodePrefix?.hashCode() ?: 0
        result = 31 * result + code.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var phonePrefix: String

        private lateinit var nameSeparator: String

        private lateinit var prefixSeparator: String

        private lateinit var codeMessage: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            codeMessage = "".decode()
            prefixSeparator = "".decode()
            phonePrefix = "".decode()
            nameSeparator = "".decode()
        }
    }
}
