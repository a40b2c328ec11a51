/*
 * Pairs a required typename with a required CardFragmentData2; equals checks both fields. hashCode
 * is 31 times the typename hash plus the hash of pinotButton. toString joins the prefix, the
 * typename, the separator, the button and a closing parenthesis, with strings that the companion
 * decodes when it is initialized.
 */
package app.adapters

class TypenameButton(
  val __typename: String,
  val pinotButton: CardFragmentData2,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TypenameButton) return false

    if (this.__typename != other.__typename) return false
    if (this.pinotButton != other.pinotButton) return false

    return true
  }

  /**
   * Example: with a typename hash of 2 and a button hash of 5 the result is 31*2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + pinotButton.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix).append(this.__typename)
                                                                                  .append(toStringSeparator)
                                                                                  .append(this.pinotButton)
                                                                                  .append(')')
                                                                                  .toString()

  companion object {
    lateinit var toStringPrefix: String

    lateinit var typenameMessage: String

    lateinit var buttonMessage: String

    lateinit var toStringSeparator: String

    // Runs initStrings when the companion is initialized, so toStringPrefix and toStringSeparator
    // are set before any toString call reads them.
    init {
      initStrings()
    }

    // With seen true it first reruns with false; each run sets all four companion strings,
    // including buttonMessage and typenameMessage, which toString does not read.
    fun initStrings(
      seen: Boolean = false,
    ) {
      if (seen) {
        TypenameButton.Companion.initStrings(false)
      }
      val encodedString0 = ""
      buttonMessage = LeaderboardItem.decodeString(encodedString0)
      val encodedString1 = ""
      typenameMessage = LeaderboardItem.decodeString(encodedString1)
      val encodedString2 = ""
      toStringSeparator = LeaderboardItem.decodeString(encodedString2)
      val encodedString3 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString3)
    }
  }
}
