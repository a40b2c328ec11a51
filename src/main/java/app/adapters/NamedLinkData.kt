/*
 * Carries an id, a name and an optional SectionNode link as Apollo Fragment.Data. equals compares
 * the three fields in order and hashCode mixes the same three, so equal instances hash alike.
 * toString joins id, name and link with separators held in lateinit companion strings, which
 * initStrings fills when the class initializes.
 */
package app.adapters

import app.schema.types.HashHelper

import com.apollographql.apollo3.api.Fragment

data class NamedLinkData(val id: String, val name: String, val link: SectionNode?) : Fragment.Data {
    /**
     * The id's hash times 31 and the name go through HashHelper.combine, and then the link's hash
     * is added, or 0 when link is null.
     */
    override fun hashCode(): Int = HashHelper.combine(name, id.hashCode() * 31, 31) + (link?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedLinkData) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (link != other.link) return false
        return true
    }

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX).append(id).append(ID_SEPARATOR).append(name).append(NAME_SEPARATOR).append(link).append(')').toString()

    companion object {

        lateinit var TO_STRING_PREFIX: String

        lateinit var ID_SEPARATOR: String
        lateinit var ID_PARAM_MESSAGE: String

        lateinit var NAME_SEPARATOR: String
        lateinit var NAME_PARAM_MESSAGE: String

        init {
            initStrings(false)
        }

        // Passing true runs the false path first and then assigns every field again, so the later
        // values are the ones kept.
        fun initStrings(defaultFlag: Boolean) {
            if (defaultFlag) {
                initStrings(false)
            }

            TO_STRING_PREFIX = LeaderboardItem.decodeString(NamedLinkData_TO_STRING_PREFIX)
            ID_SEPARATOR = LeaderboardItem.decodeString(NamedLinkData_ARG_1545_VALUE)
            ID_PARAM_MESSAGE = LeaderboardItem.decodeString(NamedLinkData_ID_PARAM_MESSAGE)
            NAME_SEPARATOR = LeaderboardItem.decodeString(NamedLinkData_NAME_SEPARATOR)
            NAME_PARAM_MESSAGE = LeaderboardItem.decodeString(NamedLinkData_NAME_PARAM_MESSAGE)
        }

        private const val NamedLinkData_TO_STRING_PREFIX = ""
        private const val NamedLinkData_ARG_1545_VALUE = ""
        private const val NamedLinkData_ID_PARAM_MESSAGE = ""
        private const val NamedLinkData_NAME_SEPARATOR = ""
        private const val NamedLinkData_NAME_PARAM_MESSAGE = ""
    }
}
