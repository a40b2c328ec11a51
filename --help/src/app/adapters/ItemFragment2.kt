package app.adapters

import com.apollographql.apollo3.api.Fragment

class ItemFragment2(
  val name: String,
  val image: UnlockRecord?,
  val link: VisibilityFlag?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemFragment2) return false

    if (this.name != other.name) return false
    if (this.image != other.image) return false
    if (this.link != other.link) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (link?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(this.name).append(fieldLabelA).append(this.image)
                                                                                        .append(fieldLabelD)
                                                                                        .append(this.link)
                                                                                        .append(')')
                                                                                        .toString()

  companion object {
    lateinit var fieldLabelA: String

    lateinit var toStringPrefix: String

    lateinit var fieldLabelD: String

    lateinit var nameMessage: String

    init {
      initStrings()
    }

    fun initStrings(
      seen: Boolean = false,
    ) {
      if (seen) {
        ItemFragment2.Companion.initStrings(false)
      }
      val encodedString0 = ""
      nameMessage = LeaderboardItem.decodeString(encodedString0)
      val encodedString1 = ""
      fieldLabelA = LeaderboardItem.decodeString(encodedString1)
      val encodedString2 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString2)
      val encodedString3 = ""
      fieldLabelD = LeaderboardItem.decodeString(encodedString3)
    }
  }
}
