/*
 * Pairs a typename with an Action; the companion decodes its text pieces once, when first loaded,
 * and toString joins the prefix, the typename, the separator, the action and a closing
 * parenthesis.
 */
package app.adapters

data class AnyActionEntry(
  val typename: String,
  val anyAction: Action
) {
  companion object {
    private lateinit var typenameMsg: String

    private lateinit var anyActionMsg: String

    private lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      // The true path runs the false path first and then assigns every field again, so either
      // argument leaves the same values.
      if (calledByClinit) {
        initStrings(false)
      }
      typenameMsg = LeaderboardItem.decode("")
      anyActionMsg = LeaderboardItem.decode("")
      toStringSeparator = LeaderboardItem.decode("")
      toStringPrefix = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(typename).append(toStringSeparator).append(anyAction).append(
      ')').toString()
}
