/*
 * Pairs a GraphQL type name with an optional carousel section result, and compares, hashes and
 * prints instances by those two fields only. The text pieces that toString uses live in the
 * companion and are filled when the class is first initialised.
 */
package app.graphql.model

import app.adapters.ResultData

class CarouselSectionData(
  val typename: String,
  val pinotCarouselSection: ResultData?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarouselSectionData) return false
    if (typename != other.typename) return false
    if (pinotCarouselSection != other.pinotCarouselSection) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null section contributes 0, so two instances with the same typename and no section hash
    // alike.
    result = 31 * result + (pinotCarouselSection?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix).append(this.typename).
          append(toStringSeparator).append(this.pinotCarouselSection).append(')').toString()

  companion object {
    lateinit var toStringSeparator: String
    lateinit var toStringPrefix: String
    lateinit var nullCheckMessage: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      toStringSeparator = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      nullCheckMessage = StringDecoder.decodeString("")
    }
  }
}
