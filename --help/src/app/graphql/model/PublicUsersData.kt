package app.graphql.model

import com.apollographql.apollo3.api.Query

class PublicUsersData(
    val ngpPublicUsers: List<Composite>?,
) : Query.Data {
    override fun toString(): String =
        buildString {
            append(usersPrefix)
            append(ngpPublicUsers)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicUsersData) return false

        if (ngpPublicUsers != other.ngpPublicUsers) return false

        return true
    }

    override fun hashCode(): Int = ngpPublicUsers?.hashCode() ?: 0

    companion object {
        init {
            initStrings()
        }

        private lateinit var usersPrefix: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            usersPrefix = "".decode()
        }
    }
}
