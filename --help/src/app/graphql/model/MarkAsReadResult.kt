package app.graphql.model

class MarkAsReadResult(
    val typename: String,
    val markAsReadSuccess: AchievementUnlock?,
    val unknownAchievementError: StringPairData?,
    val achievementLockedError: AchievementLockedError?,
) {
    override fun toString(): String =
        buildString {
            append(resultPrefix)
            append(typename)
            append(successSeparator)
            append(markAsReadSuccess)
            append(unknownSeparator)
            append(unknownAchievementError)
            append(lockedSeparator)
            append(achievementLockedError)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkAsReadResult) return false

        if (typename != other.typename) return false
        if (markAsReadSuccess != other.markAsReadSuccess) return false
        if (unknownAchievementError != other.unknownAchievementError) return false
        if (achievementLockedError != other.achievementLockedError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (markAsReadSuccess?.hashCode() ?: 0)
        result = 31 * result + (unknownAchievementError?.hashCode() ?: 0)
        result = 31 * result + (achievementLockedError?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var typenameMessage: String

        private lateinit var successSeparator: String

        private lateinit var resultPrefix: String

        private lateinit var unknownSeparator: String

        private lateinit var lockedSeparator: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            successSeparator = "".decode()
            lockedSeparator = "".decode()
            unknownSeparator = "".decode()
            resultPrefix = "".decode()
            typenameMessage = "".decode()
        }
    }
}
