package app.graphql.model

import app.adapters.CardFragmentData

class AggregatedStatNode(
  val __typename: String,
  val aggregatedStatOutcome: CardFragmentData
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(__typename)
    result.append(toStringSeparatorOutcome)
    result.append(aggregatedStatOutcome)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AggregatedStatNode) {
      return false
    }
    val that = other
    if (__typename != that.__typename) {
      return false
    }
    if (aggregatedStatOutcome != that.aggregatedStatOutcome) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + __typename.hashCode()
    hash = hash * 31 + aggregatedStatOutcome.hashCode()
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var aggregatedStatOutcomeMessage: String

    @JvmStatic
    internal lateinit var typenameMessage: String

    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var toStringSeparatorOutcome: String

    init {
      initStrings(false)
    }

    // Decodes the string constants of this class; with repeat set the decoding runs twice.
    @JvmStatic
    fun initStrings(repeat: Boolean) {
      if (repeat) {
        initStrings(false)
      }
      aggregatedStatOutcomeMessage = StringDecoder.decode("")
      typenameMessage = StringDecoder.decode("")
      toStringPrefix = StringDecoder.decode("")
      toStringSeparatorOutcome = StringDecoder.decode("")
    }
  }
}
