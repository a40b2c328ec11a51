package app.adapters

class ErrorReason(
  val reason: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorReason) return false

    if (this.reason != other.reason) return false

    return true
  }

  override fun hashCode(): Int = reason?.hashCode() ?: 0

  override fun toString(): String = StringBuilder(toStringPrefix).append(this.reason).append(')').toString()

  companion object {
    lateinit var toStringPrefix: String

    init {
      initStrings()
    }

    fun initStrings(
      seen: Boolean = false,
    ) {
      if (seen) {
        ErrorReason.Companion.initStrings(false)
      }
      val encodedString0 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString0)
    }
  }
}
