package app.adapters

import com.apollographql.apollo3.api.Fragment

class IndexedData(
  val index: Int,
  val header: VideoWrapper?,
  val footer: UrlKeyPair?,
  val banner: UrlKeyPair2?,
) : Fragment.Data {
  companion object {
    lateinit var bannerLabel: String

    lateinit var headerLabel: String

    lateinit var footerLabel: String

    lateinit var toStringPrefix: String

    fun
        initLabels(recursive: Boolean) {
      if (recursive) initLabels(false)
      bannerLabel = LeaderboardItem.decodeString("")
      headerLabel = LeaderboardItem.decodeString("")
      footerLabel = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
    }

    init {
      initLabels(false)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IndexedData) return false

    if (index != other.`index`) return false
    if (header != other.`header`) return false
    if (footer != other.`footer`) return false
    if (banner != other.`banner`) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + index.hashCode()
    result = result * 31 + (header?.hashCode() ?: 0)
    result = result * 31 + (footer?.hashCode() ?: 0)
    result = result * 31 + (banner?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(index)
    .append(headerLabel).append(header)
    .append(footerLabel).append(footer)
    .append(bannerLabel).append(banner)
    .append(')')
    .toString()
}
