package app.lookup2

object KeyLookup {
    fun fromKey(value: Int): KeyType = KeyType.values().firstOrNull { it.key == value } ?: KeyType.DEFAULT
}
