package app.graphql.model

import app.adapters.PageRecord

class SectionListNode(
  val __typename: String,
  val pinotSectionListPage: PageRecord?
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(__typename)
    result.append(toStringSeparatorSectionListPage)
    result.append(pinotSectionListPage)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SectionListNode) {
      return false
    }
    val that = other
    if (__typename != that.__typename) {
      return false
    }
    if (pinotSectionListPage != that.pinotSectionListPage) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + __typename.hashCode()
    hash = hash * 31 + (pinotSectionListPage?.let { it.hashCode() } ?: 0)
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var toStringSeparatorSectionListPage: String

    @JvmStatic
    internal lateinit var typenameMessage: String

    init {
      initStrings(false)
    }

    // Decodes the string constants of this class; with repeat set the decoding runs twice.
    @JvmStatic
    fun initStrings(repeat: Boolean) {
      if (repeat) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decode("")
      toStringSeparatorSectionListPage = StringDecoder.decode("")
      typenameMessage = StringDecoder.decode("")
    }
  }
}
