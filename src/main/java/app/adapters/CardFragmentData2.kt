/*
 * Holds a name and an optional thumbnail as Apollo fragment data. Instances compare and hash by
 * both values, and toString prints them between strings that are decoded once when the companion
 * loads.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

class CardFragmentData2(
  val name: String,
  val thumbnail: ItemFragmentData?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardFragmentData2) return false

    if (name != other.name) return false
    if (thumbnail != other.thumbnail) return false

    return true
  }

  /**
   * Uses the 31-multiplier combination; a null thumbnail contributes 0.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (thumbnail?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "$prefix$name$separator$thumbnail)"

  companion object {
    private lateinit var prefix: String

    private lateinit var separator: String

    private lateinit var nameMessage: String

    /**
     * Passing true runs the assignments twice. Either way prefix and separator end up set, which
     * toString needs because reading an unset lateinit property throws.
     */
    fun initStrings(j: Boolean) {
      if (j) initStrings(false)
      prefix = LeaderboardItem.decodeString("")
      separator = LeaderboardItem.decodeString("")
      nameMessage = LeaderboardItem.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
