package app.graphql.model

class AchievementNotice(
    val achievementName: String,
    val message: String?,
) {
    override fun toString(): String =
        buildString {
            append(prefixText)
            append(achievementName)
            append(suffixText)
            append(message)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementNotice) return false

        if (achievementName != other.achievementName) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = achievementName.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var achievementNameMessage: String

        private lateinit var prefixText: String

        private lateinit var suffixText: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            achievementNameMessage = "".decode()
            prefixText = "".decode()
            suffixText = "".decode()
        }
    }
}
