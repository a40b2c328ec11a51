package app.adapters

import com.apollographql.apollo3.api.Fragment

class AuthorFragment (
  val id: String,
  val name: AuthorData?,
  val avatar: AchievementStatusHolder,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthorFragment) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (avatar != other.avatar) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result *= 31
    result += name.hashCode()
    result *= 31
    result += avatar.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(prefixLabel)
      .append(id)
      .append(suffixLabel)
      .append(name)
      .append(labelA)
      .append(avatar)
      .append(')')
      .toString()

  companion object {
    private lateinit var suffixLabel: String
    private lateinit var labelA: String
    private lateinit var labelC: String
    private lateinit var nullMessage: String
    private lateinit var prefixLabel: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      if (useDouble) initLabels(false)

      labelA = LeaderboardItem.decodeString("")
      prefixLabel = LeaderboardItem.decodeString("")
      labelC = LeaderboardItem.decodeString("")
      nullMessage = LeaderboardItem.decodeString("")
      suffixLabel = LeaderboardItem.decodeString("")
    }
  }
}
