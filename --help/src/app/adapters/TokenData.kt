package app.adapters

import com.apollographql.apollo3.api.Fragment
import util.StringFormatter

class TokenData(val value: String) : Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenData) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(labelValue), value, ')')

    @Suppress("unused")
    companion object {
        lateinit var labelValue: String
        lateinit var messageNullValue: String

        init {
            initConstants(false)
        }

        fun initConstants(again: Boolean) {
            if (again) initConstants(false)
            messageNullValue = decodeString("")
            labelValue = decodeString("")
        }
    }
}
