package app.adapters

import com.apollographql.apollo3.api.Fragment

class ComposedData(
  val title: String,
  val summary: StatEntry?,
  val details: ConditionalSecond?,
  val media: NameHolder2?,
) : Fragment.Data {
  companion object {
    lateinit var toStringPrefix: String

    lateinit var titleParam: String

    lateinit var detailsLabel: String

    lateinit var summaryLabel: String

    lateinit var mediaLabel: String

    fun
        initLabels(recursive: Boolean) {
      if (recursive) initLabels(false)
      titleParam = LeaderboardItem.decodeString("")
      summaryLabel = LeaderboardItem.decodeString("")
      detailsLabel = LeaderboardItem.decodeString("")
      mediaLabel = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
    }

    init {
      initLabels(false)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ComposedData) return false

    if (title != other.`title`) return false
    if (summary != other.`summary`) return false
    if (details != other.`details`) return false
    if (media != other.`media`) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + title.hashCode()
    result = result * 31 + (summary?.hashCode() ?: 0)
    result = result * 31 + (details?.hashCode() ?: 0)
    result = result * 31 + (media?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(title)
    .append(summaryLabel).append(summary)
    .append(detailsLabel).append(details)
    .append(mediaLabel).append(media)
    .append(')')
    .toString()
}
