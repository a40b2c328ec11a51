/*
 * Wraps one nullable artwork pair, and toString emits the decoded prefix, then the artwork or
 * "null", then a closing parenthesis.
 */
package app.adapters

data class ArtworkWrapper(val artwork: KeyUrlPair?) {
  companion object {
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
    }
  }

  override fun toString(): String = StringBuilder(toStringPrefix).append(artwork).append(')').toString()
}
