package app.graphql.model

data class RecurringEntryInfo(
  val name: String,
  val totalPlayerEntries: Int?,
  val recurringState: RecurringStateContainer?,
) {
  override fun toString(): String =
    "${toStringPrefix}${name}${firstSeparator}${totalPlayerEntries}${secondSeparator}${recurringState})"

  companion object {
    /** For use in [toString]. */
    private lateinit var firstSeparator: String

    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** For use in [toString]. */
    private lateinit var secondSeparator: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      firstSeparator =
        ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
      secondSeparator = ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
