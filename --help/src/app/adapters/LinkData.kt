package app.adapters

import com.apollographql.apollo3.api.Fragment

class LinkData(val text: String, val link: EntryUserRef?) : Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkData) return false
        if (text != other.text) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int = text.hashCode() * 31 + (link?.hashCode() ?: 0)

    override fun toString(): String = StringBuilder(labelTitle).append(text).append(labelLink).append(link).append(')').toString()

    @Suppress("unused")
    companion object {
        lateinit var labelTitle: String
        lateinit var labelLink: String
        lateinit var messageNullText: String

        init {
            initConstants(false)
        }

        fun initConstants(again: Boolean) {
            if (again) initConstants(false)
            messageNullText = decodeString("")
            labelTitle = decodeString("")
            labelLink = decodeString("")
        }
    }
}
