package app.adapters

class Base64Data(
  val base64Data: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Base64Data) return false

    if (this.base64Data != other.base64Data) return false

    return true
  }

  override fun hashCode(): Int = base64Data.hashCode()

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(this.base64Data).append(')').toString()

  companion object {
    lateinit var toStringPrefix: String

    lateinit var base64Message: String

    init {
      initStrings()
    }

    fun initStrings(
      seen: Boolean = false,
    ) {
      if (seen) {
        Base64Data.Companion.initStrings(false)
      }
      val encodedString0 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString0)
      val encodedString1 = ""
      base64Message = LeaderboardItem.decodeString(encodedString1)
    }
  }
}
