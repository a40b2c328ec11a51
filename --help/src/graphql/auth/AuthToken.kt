package graphql.auth

import status.AuthStatus

class AuthToken(
    val status: AuthStatus,
    val token: String?,
) {
    companion object {
        private val toStringPrefix = StringDecoder.decrypt("")
        private val toStringSeparator = StringDecoder.decrypt("")
    }

    override fun toString(): String {
        return StringBuilder(toStringPrefix)
            .append(status)
            .append(toStringSeparator)
            .append(token)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthToken) return false

        if (status != other.status) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }
}
