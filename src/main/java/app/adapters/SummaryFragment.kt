/*
 * Groups an id with four optional parts, author, image, stats and meta, as Apollo fragment data.
 * Equality and hashing cover all five fields in declaration order. toString interleaves them with
 * five companion labels, which initLabels assigns when the companion init runs.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

class SummaryFragment (
  val id: String,
  val author: ProfileData?,
  val image: FragmentPair?,
  val stats: ProfileData2?,
  val meta: ImpressionData?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SummaryFragment) return false

    if (id != other.id) return false
    if (author != other.author) return false
    if (image != other.image) return false
    if (stats != other.stats) return false
    if (meta != other.meta) return false

    return true
  }

  /**
   * Each null part adds 0, so an instance whose four optional parts are all null hashes to
   * id.hashCode() multiplied by 31 four times.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result *= 31
    result += author.hashCode()
    result *= 31
    result += image.hashCode()
    result *= 31
    result += stats.hashCode()
    result *= 31
    result += meta.hashCode()
    return result
  }

  /**
   * Output runs prefixLabel, id, labelA, author, labelB, image, labelC, stats, labelF, meta and
   * ')'; null parts print as null.
   */
  override fun toString(): String = StringBuilder(prefixLabel)
      .append(id)
      .append(labelA)
      .append(author)
      .append(labelB)
      .append(image)
      .append(labelC)
      .append(stats)
      .append(labelF)
      .append(meta)
      .append(')')
      .toString()

  companion object {
    private lateinit var labelA: String
    private lateinit var nullMessage: String
    private lateinit var labelC: String
    private lateinit var labelF: String
    private lateinit var prefixLabel: String
    private lateinit var labelB: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      // True runs the false path first and then reassigns all six labels.
      if (useDouble) initLabels(false)

      labelA = LeaderboardItem.decodeString("")
      nullMessage = LeaderboardItem.decodeString("")
      labelC = LeaderboardItem.decodeString("")
      labelF = LeaderboardItem.decodeString("")
      prefixLabel = LeaderboardItem.decodeString("")
      labelB = LeaderboardItem.decodeString("")
    }
  }
}
