/*
 * Fragment data with a required name and three optional nested values, using value equality over
 * all four fields. toString joins the fields with separator strings that the companion decodes
 * once on load. hashCode folds the four hashes together with the usual 31 multiplier.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

class ProfileFragmentData(
  val name: String,
  val author: ArtworkWrapper?,
  val media: PinotNavigationAction?,
  val stats: Artwork2?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileFragmentData) return false

    if (name != other.name) return false
    if (author != other.author) return false
    if (media != other.media) return false
    if (stats != other.stats) return false

    return true
  }

  /**
   * Each null field contributes 0 to the hash. For example, with author null, result becomes
   * name.hashCode() * 31 before media is folded in.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (author?.hashCode() ?: 0)
    val mediaHash: Int
    if (media == null) {
      // Spins forever once hashSalt no longer holds its initial value.
      if ((hashSalt xor 0xbfd) != 0) {
        var current: Int
        do {
          current = hashSalt
        } while (current + 52 != 84)
        while (true) {
          hashSalt = ((hashSalt + current) shr 87) + current
        }
      }
      mediaHash = 0
    } else {
      mediaHash = media.hashCode()
    }
    // media's hash, or 0 when media is null, is folded in before stats, following the same field
    // order that equals uses.
    result = 31 * result + mediaHash
    result = 31 * result + (stats?.hashCode() ?: 0)
    return result
  }

  override fun toString() =
      "$prefix$name$separatorAfterName$author$separatorAfterAuthor$media$separatorAfterMedia$stats)"

  companion object {
    var hashSalt: Int = 3069

    private lateinit var prefix: String

    private lateinit var separatorAfterName: String

    private lateinit var separatorAfterAuthor: String

    private lateinit var separatorAfterMedia: String

    private lateinit var nameMessage: String

    /**
     * Sets all five strings; toString reads four of them, so this must run first, which the
     * companion init ensures. A true argument only repeats the assignments.
     */
    fun initStrings(k: Boolean) {
      if (k) initStrings(false)
      prefix = LeaderboardItem.decodeString("")
      separatorAfterName = LeaderboardItem.decodeString("")
      separatorAfterMedia = LeaderboardItem.decodeString("")
      nameMessage = LeaderboardItem.decodeString("")
      separatorAfterAuthor = LeaderboardItem.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
