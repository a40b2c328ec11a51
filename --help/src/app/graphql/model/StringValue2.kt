package app.graphql.model

class StringValue2(
  val `value`: String?
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(value)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StringValue2) {
      return false
    }
    val that = other
    if (value != that.value) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + (value?.let { it.hashCode() } ?: 0)
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var toStringPrefix: String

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
    }
  }
}
