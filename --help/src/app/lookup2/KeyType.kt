package app.lookup2

/** The kind of key an old stored preference names; [key] is its old stored value, [keyCode] the value stored today. */
enum class KeyType(val key: Int, val keyCode: Int) {
    DEFAULT(0, 0);

    companion object {
        val keyLookup = KeyLookup
    }
}
