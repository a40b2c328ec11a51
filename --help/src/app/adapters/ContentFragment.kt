package app.adapters

import com.apollographql.apollo3.api.Fragment

class ContentFragment(
  val value: Any?,
  val id: String,
  val title: String?,
  val body: String?,
  val summary: String?,
  val node: PageTrackingHolder?,
) : Fragment.Data {
  override fun hashCode(): Int {
    var result = value.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (body?.hashCode() ?: 0)
    val summary = this.summary
    val summaryHash: Int
    if (summary == null) {
      // Only entered once seed no longer holds its initial value
      if ((seed xor 0x1c75) != 0) {
        while (true) {
          val current = seed
          val next = current + 104
          if (next != 69) {
            if (next != 77) {
              continue
            }
            while (true) {
              seed %= 95
            }
          }
          seed = (current + current) * 65 shr 92
        }
      }
      summaryHash = 0
    } else {
      summaryHash = summary.hashCode()
    }
    result = 31 * result + summaryHash
    result = 31 * result + (node?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentFragment) return false

    if (this.value != other.value) return false
    if (this.id != other.id) return false
    if (this.title != other.title) return false
    if (this.body != other.body) return false
    if (this.summary != other.summary) return false
    if (this.node != other.node) return false

    return true
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(this.value).append(fieldLabelA).append(this.id)
                                                                             .append(fieldLabelC)
                                                                             .append(this.title)
                                                                             .append(fieldLabelD)
                                                                             .append(this.body)
                                                                             .append(fieldLabelE)
                                                                             .append(this.summary)
                                                                             .append(fieldLabelF)
                                                                             .append(this.node)
                                                                             .append(')')
                                                                             .toString()

  companion object {
    lateinit var idMessage: String

    lateinit var fieldLabelC: String

    lateinit var fieldLabelE: String

    lateinit var toStringPrefix: String

    lateinit var fieldLabelD: String

    var seed: Int = 7285

    lateinit var fieldLabelF: String

    lateinit var fieldLabelA: String

    init {
      initStrings()
    }

    fun initStrings(
      seen: Boolean = false,
    ) {
      if (seen) {
        ContentFragment.Companion.initStrings(false)
      }
      val encodedString0 = ""
      fieldLabelE = LeaderboardItem.decodeString(encodedString0)
      val encodedString1 = ""
      fieldLabelA = LeaderboardItem.decodeString(encodedString1)
      val encodedString2 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString2)
      val encodedString3 = ""
      fieldLabelF = LeaderboardItem.decodeString(encodedString3)
      val encodedString4 = ""
      fieldLabelD = LeaderboardItem.decodeString(encodedString4)
      val encodedString5 = ""
      idMessage = LeaderboardItem.decodeString(encodedString5)
      val encodedString6 = ""
      fieldLabelC = LeaderboardItem.decodeString(encodedString6)
    }
  }
}
