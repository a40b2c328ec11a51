package app.auth

/**
 * The package's decoder under the name the status files use: it is [NgpLoginClient]'s, with its key.
 */
object StringDecoder {
    var seed: Int by NgpLoginClient.Companion::decodeKey

    fun decode(input: String): String = NgpLoginClient.decodeString(input)
}
