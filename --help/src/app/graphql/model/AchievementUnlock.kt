package app.graphql.model

class AchievementUnlock(
  val achievementName: String,
  val idempotentKey: String,
  val readAt: Any
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(achievementName)
    result.append(toStringSeparatorIdempotentKey)
    result.append(idempotentKey)
    result.append(toStringSeparatorReadAt)
    result.append(readAt)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AchievementUnlock) {
      return false
    }
    val that = other
    if (achievementName != that.achievementName) {
      return false
    }
    if (idempotentKey != that.idempotentKey) {
      return false
    }
    if (readAt != that.readAt) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + achievementName.hashCode()
    hash = hash * 31 + idempotentKey.hashCode()
    hash = hash * 31 + readAt.hashCode()
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var toStringSeparatorIdempotentKey: String

    @JvmStatic
    internal lateinit var toStringSeparatorReadAt: String

    @JvmStatic
    internal lateinit var achievementNameMessage: String

    @JvmStatic
    internal lateinit var idempotentKeyMessage: String

    @JvmStatic
    internal lateinit var readAtMessage: String

    init {
      initStrings(false)
    }

    // Decodes the string constants of this class; with repeat set the decoding runs twice.
    @JvmStatic
    fun initStrings(repeat: Boolean) {
      if (repeat) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decode("")
      toStringSeparatorIdempotentKey = StringDecoder.decode("")
      toStringSeparatorReadAt = StringDecoder.decode("")
      achievementNameMessage = StringDecoder.decode("")
      idempotentKeyMessage = StringDecoder.decode("")
      readAtMessage = StringDecoder.decode("")
    }
  }
}
