package app.graphql.model

class SlotSnapshot3(
    public val slotClientId: String,
    public val currentSnapshot: IdPayloadValue,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlotSnapshot3) return false
    if (slotClientId != other.slotClientId) return false
    if (currentSnapshot != other.currentSnapshot) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = slotClientId.hashCode()
    result = result * 31 + currentSnapshot.hashCode()
    return result
  }

  public override fun toString(): String =
      "$toStringPrefix${slotClientId}$toStringSeparator${currentSnapshot})"

  public companion object {
    private lateinit var currentSnapshotNullMessage: String

    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparator: String

    private lateinit var slotClientIdNullMessage: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      currentSnapshotNullMessage = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
      slotClientIdNullMessage = StringDecoder.decodeString("")
    }
  }
}
