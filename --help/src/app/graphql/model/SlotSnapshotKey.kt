package app.graphql.model

data class SlotSnapshotKey(
  val slotClientId: String,
  val lastSnapshotId: String,
) {
  override fun toString(): String =
    "${toStringPrefix}${slotClientId}${separator}${lastSnapshotId}${')'}"

  companion object {
    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** For use in [toString]. */
    private lateinit var separator: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      separator =
        ReasonWrapper.decodeString("")
      toStringPrefix =
        ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
