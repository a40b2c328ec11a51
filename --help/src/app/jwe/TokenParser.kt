package app.jwe

import org.json.JSONObject

class TokenParser {
    companion object {
        private val algorithmKey = JwtDecoder.decryptString("")

        private val versionKey = JwtDecoder.decryptString("")

        private val headerKey = JwtDecoder.decryptString("")

        private val payloadKey = JwtDecoder.decryptString("")

        private val typeKey = JwtDecoder.decryptString("")

        private val optionalFieldKey = JwtDecoder.decryptString("")
    }

    fun parse(json: JSONObject): EncryptedToken =
        json.getJSONObject(headerKey).let { header ->
            EncryptedToken(
                JwtHeader(
                    header.getString(algorithmKey),
                    header.getInt(versionKey),
                    header.getString(typeKey),
                ),
                json.optString(optionalFieldKey, ""),
                json.getString(payloadKey),
            )
        }
}
