package app.adapters

data class LeaderboardItem(
  val typename: String,
  val leaderboardEntry: SizedEntry
) {
  companion object {
    private lateinit var leaderboardMsg: String

    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparator: String

    private var typenameMsg: String = ""

    @JvmField
    var decodeTable: CharArray? = null

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      leaderboardMsg = decode("")
      toStringPrefix = decode("")
      toStringSeparator = decode("")
      typenameMsg = decode("")
    }

    fun decodeString(s: String): String = decode(s)

    // XORs each character with a lazily built key table.
    @JvmStatic
    fun decode(s: String): String {
      if (decodeTable == null) {
        decodeTable = CharArray(32767)
        var key = 3
        for (i in 0..32766) {
          key = (key + (key xor i) + 51) % 63
          decodeTable!![i] = key.toChar()
        }
      }
      val charArray = CharArray(s.length)
      val sToCharArray = s.toCharArray()
      for (pos in s.indices) {
        charArray[pos] = (charArray[pos].code + (sToCharArray[pos].code xor decodeTable!![pos].code)).toChar()
      }
      return String(charArray)
    }
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(typename).append(toStringSeparator).append(leaderboardEntry).append(')')
          .toString()
}
