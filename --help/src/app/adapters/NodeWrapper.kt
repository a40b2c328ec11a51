package app.adapters

data class NodeWrapper(val node: LeaderboardItem) {
  companion object {
    private lateinit var toStringPrefix: String

    private lateinit var nodeMsg: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      nodeMsg = LeaderboardItem.decode("")
      toStringPrefix = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String = StringBuilder(toStringPrefix).append(node).append(')').toString()
}
