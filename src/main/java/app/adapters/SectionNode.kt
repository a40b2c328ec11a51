/*
 * Value object pairing a GraphQL __typename with optional ArticleDetails; equals and hashCode use
 * both, and toString prints the prefix, typename, label and section data with a closing
 * parenthesis.
 */
package app.adapters

class SectionNode(
  val __typename: String,
  val pinotSectionData: ArticleDetails?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SectionNode) return false
    if (__typename != other.__typename) return false
    if (pinotSectionData != other.pinotSectionData) return false
    return true
  }

  /**
   * A null section contributes 0, so a node with no section data hashes to 31 times its typename
   * hash.
   */
  override fun hashCode(): Int = 31 * __typename.hashCode() + (pinotSectionData?.hashCode() ?: 0)

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(__typename).append(sectionLabel).append(pinotSectionData)
    .append(')').toString()

  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var typenameNullMessage: String
    internal lateinit var toStringPrefix: String
    internal lateinit var sectionLabel: String

    fun initStrings(retry: Boolean) {
      if(retry) initStrings(false)
      typenameNullMessage = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
      sectionLabel = StringDecoder3.decodeString("")
    }
  }
}
