package app.graphql.model

import app.schema.types.ErrorCategory

data class ReasonedMessage(
  val reason: ErrorCategory,
  val localizedString: StringValue?,
) {
  override fun toString(): String = "${toStringPrefix}${reason}${middleSeparator}${localizedString})"

  companion object {
    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** For use in [toString]. */
    private lateinit var middleSeparator: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      middleSeparator = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
