package com.netflix.depp.api

/** Flag paired with a one-argument and a two-argument callback */
data class BoundHandler(
  val enabled: Boolean,
  val mapper: (Any?) -> Any?,
  val listener: (Any?, Any?) -> Any?,
) {
  companion object {
    private val toStringPrefix = decode("")
    private val nullMessageListener = decode("")
    private val toStringSeparatorB = decode("")
    private val toStringSeparatorA = decode("")
    private val nullMessageMapper = decode("")

    var decodeTable: CharArray? = null

    fun decode(message: String): String {
      val indices = decodeTable?.let { return@let it } ?: run {
        CharArray(32767).also {
          decodeTable = it

          var key = 3
          for (index in 0 until 32767) {
            key += index xor key
            key = (key + 9) % 63
            it[index] = key.toChar()
          }
        }
      }

      val decoded = CharArray(message.length)
      val encoded = message.toCharArray()
      for (position in 0 until message.length) {
        decoded[position] = decoded[position] + (encoded[position].code xor indices[position].code)
      }

      return decoded.concatToString()
    }
  }

  override
  fun toString(): String {
    return StringBuilder(toStringPrefix).append(enabled)
      .append(toStringSeparatorA).append(mapper)
      .append(toStringSeparatorB).append(listener)
      .append(')')
      .toString()
  }

}
