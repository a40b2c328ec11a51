package com.netflix.mediaclient.service.user

/**
 * The package's decoder under the names some of its files use: it is [SignInCallback]'s.
 */
internal object StringDecoder {
    @JvmStatic
    fun decode(input: String): String = SignInCallback.decode(input)

    @JvmStatic
    fun decodeString(input: String): String = SignInCallback.decode(input)
}

/** The same decoder under a third name. */
internal typealias StringCipher = StringDecoder
