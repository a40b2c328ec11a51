package app.graphql.model

import app.schema.types.EnumTypeRef

/**
 * Simple wrapper for an enum
 */
public data class ReasonWrapper(
  public val reason: EnumTypeRef?,
) {
  override fun toString(): String = buildString {
    append(ReasonWrapper.toStringPrefix)
    append(reason)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      toStringPrefix = ReasonWrapper.decodeString("")
    }

    public var decodeTable: CharArray? = null

    /**
     * Decodes an obfuscated string by XOR with a generated key table.
     */
    public fun decodeString(encoded: String): String {
      var cachedDecodeTable = decodeTable
      if (cachedDecodeTable == null) {
        val tableSize = 32767
        cachedDecodeTable = CharArray(tableSize)
        var seed = 3
        decodeTable = cachedDecodeTable
        for (index in 0 until tableSize) {
          seed = ((105 + (seed xor index) + seed) % 63)
          cachedDecodeTable[index] = seed.toChar()
        }
      }
      val chars = CharArray(encoded.length)
      val source = encoded.toCharArray()
      for (index in encoded.indices) {
        chars[index] = (source[index].code xor cachedDecodeTable[index].code).toChar()
      }
      return String(chars)
    }
  }
}
