package app.apollo

import app.logging.LogTagBase

class StringTable private constructor()
    : LogTagBase(baseName) {
    companion object {
        private var keyTable: CharArray? = null

        private lateinit var baseName: String

        fun decrypt(raw: String): String {
            val keyLength = 32767
            val key = keyTable
                ?: CharArray(keyLength)
                    .also {
                        keyTable = it
                        var seed = 3
                        for (index in 0 until keyLength) {
                            seed = (seed + (seed xor index) + 77) % 63
                            it[index] = seed.toChar()
                        }
                    }
            val result = CharArray(raw.length)
            val chars = raw.toCharArray()
            for (i in result.indices) {
                result[i] =
                    (result[i] +
                            (chars[i].code xor key[i].code)).toChar()
            }
            return String(result)
        }

        init {
            initStrings(isStandalone = false)
        }

        private fun initStrings(isStandalone: Boolean) {
            if (isStandalone) {
                initStrings(isStandalone = false)
            }
            baseName = decrypt(raw = "")
        }
    }
}
