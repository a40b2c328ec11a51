package app.adapters

class BasicImageHolder(
    val __typename: String,
    val basicImage: TitleFragmentData
) {

    companion object {
        lateinit var basicImageMsg: String
        lateinit var prefix: String
        lateinit var sepBasicImage: String
        lateinit var typenameMsg: String

        fun initStrings(z: Boolean = false) {
            if (z) initStrings(false)
            basicImageMsg = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
            sepBasicImage = StringDecoder.decodeString("")
            typenameMsg = StringDecoder.decodeString("")
        }

        init { initStrings(false) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicImageHolder) return false
        if (__typename != other.__typename) return false
        if (basicImage != other.basicImage) return false
        return true
    }

    override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + basicImage.hashCode()
        return h
    }

    override fun toString(): String {
        val sb = StringBuilder(prefix)
        sb.append(__typename).append(sepBasicImage)
        sb.append(basicImage)
        sb.append(')')
        return sb.toString()
    }
}
