package app.jwe

data class EncryptedToken(
    val header: JwtHeader,
    val payload: String,
    val signature: String,
) {
    companion object {
        val parser = TokenParser()
    }

    override fun toString(): String {
        return StringBuilder(JwtDecoder.decryptString(""))
            .append(header)
            .append(JwtDecoder.decryptString(""))
            .append(payload)
            .append(JwtDecoder.decryptString(""))
            .append(signature)
            .append(')')
            .toString()
    }
}
