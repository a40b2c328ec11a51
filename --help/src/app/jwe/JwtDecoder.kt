package app.jwe

import java.security.Key
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

object JwtDecoder {
    private var secretKey = decryptString("")

    private val defaultVersion: Long = 1

    private val decoders: MutableMap<Long, (token: String, key: Key) ->
            EncryptedToken> =
        mutableMapOf(defaultVersion to JweDecrypter.decryptor)

    @JvmStatic
    fun decodeJwt(encryptedJWT: String): EncryptedToken {
        val parts = encryptedJWT.split("")

        val jwtHeader = String(
            parts[0].decodeBase64()?.toByteArray()!!
        )

        require(jwtHeader.isNotBlank()) {

            decryptString("")
        }

        val version = JSONObject(jwtHeader).optLong(decryptString(""), defaultVersion)

        return decoders[version]?.let { decoder ->
            decoder(encryptedJWT, SecretKeySpec(
                secretKey.decodeBase64()?.toByteArray()!!,
                decryptString("")))
        } ?: throw IllegalArgumentException(decryptString("") +
                version +
                decryptString("") +
                decoders.keys.joinToString(""))
    }

    var decodeTable: CharArray? = null

    // Strings are XOR-ed with a lazily generated character table
    fun decryptString(s: String): String {
        if (decodeTable == null) decodeTable = CharArray(0b111_1111_1111_1111).also { table ->
            var m = 0b0011
            for (i in table.indices) {
                m = (m + (m xor i) + 46) % 0x3F
                table[i] = m.toChar()
            }
        }; return String(CharArray(s.length) {
            (decodeTable!![it].code xor s[it].code).toChar()
        })
    }
}
