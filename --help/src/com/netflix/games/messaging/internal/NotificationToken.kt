package com.netflix.games.messaging.internal

import com.netflix.games.Result

@JvmInline
internal value class NotificationToken private constructor(val value: String) {

    interface ParseError {

        object Blank : ParseError {

            override fun toString(): String = decodeString("")
        }
    }

    override fun toString(): String = "${decodeString("")}$value"

    internal companion object Companion {

        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun parse(value: String): Result<NotificationToken, ParseError> {
            return if (value.isBlank()) Result.Failure(ParseError.Blank)
            else Result.Success(NotificationToken(value))
        }

        // Decodes an encoded string literal by XOR-ing each char with a lazily built key table.
        @JvmStatic
        fun decodeString(s: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 43) % 63
                    decodeTable!![i] = key.toChar()
                }
            }
            val decoded = CharArray(s.length)
            val encoded = s.toCharArray()
            for (i in 0 until s.length) {
                decoded[i] = (encoded[i].code xor decodeTable!![i].code).toChar()
            }
            return String(decoded)
        }
    }

}
