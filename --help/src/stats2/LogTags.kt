package stats2

import logging.LogTagBase

class LogTags : LogTagBase(tag) {

    companion object {
        var key: CharArray? = null
        private lateinit var tag: String

        // Decodes an obfuscated string against a generated XOR table.
        fun decode(str: String): String {
            if (key == null) {
                key = CharArray(32767)
                var sr = 3
                for (i in key!!.indices) {
                    sr = (sr + (sr xor i) + 96) % 63
                    key!!.set(i, sr.toChar())
                }
            }
            val out = CharArray(str.length)
            val str_chars = str.toCharArray()
            for (i in str.indices) {
                out[i] = (str_chars[i].code xor key!!.get(i).code).toChar()
            }
            return String(out)
        }

        fun init(skipUninit: Boolean) {
            if (skipUninit) {
                init(false)
            }
            tag = decode("")
        }

        init {
            init(false)
        }
    }
}
