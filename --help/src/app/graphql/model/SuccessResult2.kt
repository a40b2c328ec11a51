package app.graphql.model

class SuccessResult2(
    public val success: Boolean?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuccessResult2) return false
    if (success != other.success) return false
    return true
  }

  public override fun hashCode(): Int = success?.hashCode() ?: 0

  public override fun toString(): String = "$toStringPrefix$success)"

  public companion object {
    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
