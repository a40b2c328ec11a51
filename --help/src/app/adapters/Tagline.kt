package app.adapters

class Tagline(
  val tagline: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Tagline) return false

    if (this.tagline != other.tagline) return false

    return true
  }

  override fun hashCode(): Int = tagline?.hashCode() ?: 0

  override fun toString(): String = StringBuilder(toStringPrefix).append(this.tagline).append(')').toString()

  companion object {
    lateinit var toStringPrefix: String

    init {
      initStrings()
    }

    fun initStrings(
      seen: Boolean = false,
    ) {
      if (seen) {
        Tagline.Companion.initStrings(false)
      }
      val encodedString0 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString0)
    }
  }
}
