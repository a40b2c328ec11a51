package app.adapters

import app.schema.types.HashHelper

import com.apollographql.apollo3.api.Fragment

class DetailsData(
    val typename: String,
    val label: String,
    val description: String?,
    val isActive: Boolean?,
    val isVisible: Boolean?,
    val isEnabled: Boolean?,
    val url: String?,
    val image: UrlHolder?,
    val thumbnail: HandleWrapper?,
    val owner: ConfigurationFragmentData?,
    val metadata: LanguagePreference?,
) : Fragment.Data {
    override fun hashCode(): Int {
        var hash = typename.hashCode() * 31
        hash = HashHelper.combine(label, hash, 31)
        hash = (hash + (description?.hashCode() ?: 0)) * 31
        hash = (hash + (isActive?.hashCode() ?: 0)) * 31
        hash = (hash + (isVisible?.hashCode() ?: 0)) * 31
        hash = (hash + (isEnabled?.hashCode() ?: 0)) * 31
        hash = (hash + (url?.hashCode() ?: 0)) * 31
        hash = (hash + (image?.hashCode() ?: 0)) * 31
        hash = (hash + (thumbnail?.hashCode() ?: 0)) * 31
        hash = (hash + (owner?.hashCode() ?: 0)) * 31
        return hash + (metadata?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DetailsData) return false

        if (typename != other.typename) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if (isActive != other.isActive) return false
        if (isVisible != other.isVisible) return false
        if (isEnabled != other.isEnabled) return false
        if (url != other.url) return false
        if (image != other.image) return false
        if (thumbnail != other.thumbnail) return false
        if (owner != other.owner) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun toString(): String = StringBuilder(label10).append(typename).append(label13).append(label).append(
        label6
    ).append(description).append(label5).append(isActive).append(label1).append(isVisible).append(
        label2
    ).append(isEnabled).append(label3).append(url).append(label4).append(image).append(
        label7
    ).append(thumbnail).append(label9).append(owner).append(label11).append(metadata).append(')').toString()

    companion object {
        internal lateinit var label13: String
        internal lateinit var label9: String
        internal lateinit var label11: String
        internal lateinit var label2: String
        internal lateinit var label12: String
        internal lateinit var label10: String
        internal lateinit var label5: String
        internal lateinit var label8: String
        internal lateinit var label6: String
        internal lateinit var label4: String
        internal lateinit var label7: String
        internal lateinit var label3: String
        internal lateinit var label1: String

        init {
            initStrings(false)
        }

        // Fills the static strings used by this class.
        @JvmStatic
        fun initStrings(includePreviousValue: Boolean) {
            if (includePreviousValue) initStrings(false)

            label13 = StringDecoder.decodeString("")
            label9 = StringDecoder.decodeString("")
            label11 = StringDecoder.decodeString("")
            label2 = StringDecoder.decodeString("")
            label12 = StringDecoder.decodeString("")
            label10 = StringDecoder.decodeString("")
            label5 = StringDecoder.decodeString("")
            label8 = StringDecoder.decodeString("")
            label6 = StringDecoder.decodeString("")
            label4 = StringDecoder.decodeString("")
            label7 = StringDecoder.decodeString("")
            label3 = StringDecoder.decodeString("")
            label1 = StringDecoder.decodeString("")
        }
    }
}
