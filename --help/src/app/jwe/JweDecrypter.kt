package app.jwe

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

object JweDecrypter {
    val decryptor = { token: String, key: Key ->
        decrypt(
            token,
            key,
        )
    }

    fun decrypt(
        tokenString: String,
        key: Key,
    ): EncryptedToken {
        val parts = tokenString.split("")

        if (parts.size < 5) {
            throw IllegalArgumentException(
                JwtDecoder.decryptString(""),
            )
        }

        val toBytes =
            { it: ByteString? ->
                it?.toByteArray()
                    ?: throw IllegalArgumentException(
                        JwtDecoder.decryptString(""),
                    )
            }
        // The first part is the additional authenticated data; the GCM tag follows the ciphertext
        val aad = parts[0].toByteArray()
        val iv = toBytes(parts[2].decodeBase64())
        val ciphertext = toBytes(parts[3].decodeBase64())
        val authTag = toBytes(parts[4].decodeBase64())
        val cipher = Cipher.getInstance(JwtDecoder.decryptString(""))
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        cipher.updateAAD(aad)

        val decryptedText = cipher.doFinal(ciphertext + authTag).decodeToString()

        return EncryptedToken.parser.parse(JSONObject(decryptedText))
    }
}
