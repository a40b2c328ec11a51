package app.adapters

data class HandleWrapper(val handle: FullHandle2?) {

  companion object {
    private lateinit var toStringPrefix: String

    @JvmField
    var hashSeed: Int = 0
    init { hashSeed = 9813 }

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

  override fun hashCode(): Int {
    val result: Int
    if (handle == null) {
      // The seed is left untouched while it keeps its initial value.
      if ((hashSeed xor 0x2655) != 0) {
        var seed: Int
        do {
          seed = hashSeed
        } while (seed + 26 != 80)
        hashSeed = (seed * 101) xor 0x907
      }
      result = 0
    } else {
      result = handle.hashCode()
    }
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix).append(handle).append(')').toString()
}
