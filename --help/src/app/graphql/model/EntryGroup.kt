package app.graphql.model

class EntryGroup(
    public val name: String,
    public val moreEntries: FragmentData?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntryGroup) return false
    if (name != other.name) return false
    if (moreEntries != other.moreEntries) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = result * 31 + (moreEntries?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "$toStringPrefix${name}$toStringSeparator${moreEntries})"

  public companion object {
    private lateinit var nameNullMessage: String

    private lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      toStringSeparator = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      nameNullMessage = StringDecoder.decodeString("")
    }
  }
}
