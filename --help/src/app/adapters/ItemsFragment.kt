package app.adapters

import app.graphql.support.ListJoiner
import com.apollographql.apollo3.api.Fragment

class ItemsFragment(
  val items: List<ProfileFieldsNode>,
  val name: String
) : Fragment.Data {
  override fun toString(): String = ListJoiner.appendAndClose(
      StringBuilder(toStringPrefix).append(name).append(toStringSuffix), items, ')')

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemsFragment) return false
    if (name != other.name) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var i = name.hashCode()
    i = 31 * i + items.hashCode()
    return i
  }

  companion object {
    lateinit var toStringSuffix: String
    lateinit var toStringPrefix: String
    lateinit var itemsLabel: String
    lateinit var nameLabel: String

    init {
      initStrings()
    }

    fun initStrings(reset: Boolean = false) {
      if (reset) initStrings()
      toStringSuffix = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
      itemsLabel = StringDecoder3.decodeString("")
      nameLabel = StringDecoder3.decodeString("")
    }
  }
}
