package app.adapters

import com.apollographql.apollo3.api.Fragment

data class KeyValueData(
  @JvmField val value: Any,
  @JvmField val key: String
) : Fragment.Data {
  companion object {
    private lateinit var keyMsg: String

    internal lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    private lateinit var valueMsg: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      keyMsg = LeaderboardItem.decode("")
      toStringSeparator = LeaderboardItem.decode("")
      toStringPrefix = LeaderboardItem.decode("")
      valueMsg = LeaderboardItem.decode("")
    }
  }

  override fun hashCode(): Int {
    val i = key.hashCode() * 31
    return value.hashCode() + i
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(key).append(toStringSeparator).append(value).append(')').toString()
}
