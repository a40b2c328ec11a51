package app.graphql.model

import util.StringFormatter

class PreferredLanguage(
    val preferredLanguage: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferredLanguage) return false
        return preferredLanguage == other.preferredLanguage
    }

    override fun hashCode(): Int = preferredLanguage.hashCode()

    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(toStringPrefix), preferredLanguage, ')')

    companion object {
        lateinit var toStringPrefix: String

        lateinit var languageMessage: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            toStringPrefix = StringDecoder.decodeString("")
            languageMessage = StringDecoder.decodeString("")
        }
    }
}
