package app.adapters

import util.StringFormatter

data class PackageRef(
    val id: String,
    val packageName: String?
) {
    companion object {
        lateinit var ID_PARAM_MESSAGE: String
        lateinit var NAME_SEPARATOR: String
        lateinit var TO_STRING_PREFIX: String

        init {
            initStrings(false)
        }

        fun initStrings(useDefaultImplementation: Boolean) {
            if (useDefaultImplementation) {
                initStrings(false)
            }
            ID_PARAM_MESSAGE = LeaderboardItem.decodeString(PackageRef_ARG_1017_VALUE)
            NAME_SEPARATOR = LeaderboardItem.decodeString(PackageRef_ARG_1018_VALUE)
            TO_STRING_PREFIX = LeaderboardItem.decodeString(PackageRef_ARG_1019_VALUE)
        }

        private const val PackageRef_ARG_1017_VALUE = ""
        private const val PackageRef_ARG_1018_VALUE = ""
        private const val PackageRef_ARG_1019_VALUE = ""
    }

    override fun toString(): String {
        return StringFormatter.appendAndClose(StringBuilder(TO_STRING_PREFIX).append(this.id).append(NAME_SEPARATOR), this.packageName, ')')
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PackageRef -> false
            this.id != other.id -> false
            this.packageName == other.packageName -> true
            else -> false
        }
    }

    override fun hashCode(): Int = this.id.hashCode() * 31 + (this.packageName?.hashCode() ?: 0)
}
