package app.adapters

data class PageInfo(
  val `startCursor`: String?,
  val `endCursor`: String?,
  val `hasNextPage`: Boolean,
  val `hasPreviousPage`: Boolean
) {  
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`startCursor`)
  append(toStringSeparatorEndCursor).append(`endCursor`)
  append(toStringSeparatorHasNext).append(`hasNextPage`)
  append(toStringSeparatorHasPrevious).append(`hasPreviousPage`)
  append(')')
  }.toString()

  public companion object {
    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparatorHasNext: String

    private lateinit var toStringSeparatorEndCursor: String

    private lateinit var toStringSeparatorHasPrevious: String

    init {
      initStrings(reinit = false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) initStrings(reinit = false)
      toStringPrefix = StringDecoder.decodeString("")
      toStringSeparatorHasNext = StringDecoder.decodeString("")
      toStringSeparatorEndCursor = StringDecoder.decodeString("")
      toStringSeparatorHasPrevious = StringDecoder.decodeString("")
    }
  }
}
