package app.adapters

data class TypedBasicImage(
  val typename: String,
  val basicImage: TitleFragmentData
) {
  companion object {
    private lateinit var typenameMsg: String

    private lateinit var basicImageMsg: String

    private lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      toStringPrefix = LeaderboardItem.decode("")
      basicImageMsg = LeaderboardItem.decode("")
      toStringSeparator = LeaderboardItem.decode("")
      typenameMsg = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(typename).append(toStringSeparator).append(basicImage).append(
      ')').toString()
}
