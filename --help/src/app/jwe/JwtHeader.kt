package app.jwe

data class JwtHeader(
    val algorithm: String,
    val version: Int,
    val encryption: String,
) {
    companion object {
        private val separatorOne = JwtDecoder.decryptString("")
        private val separatorTwo = JwtDecoder.decryptString("")
        private val prefixText = JwtDecoder.decryptString("")
    }

    override fun toString(): String {
        return StringBuilder(prefixText)
            .append(algorithm)
            .append(separatorOne)
            .append(version)
            .append(separatorTwo)
            .append(encryption)
            .append(')')
            .toString()
    }
}
