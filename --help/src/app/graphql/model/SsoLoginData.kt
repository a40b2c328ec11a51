package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class SsoLoginData(
  val ngpSSOLogin: ConditionalNodeData2?
) : Mutation.Data {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(ngpSSOLogin)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SsoLoginData) {
      return false
    }
    val that = other
    if (ngpSSOLogin != that.ngpSSOLogin) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + (ngpSSOLogin?.let { it.hashCode() } ?: 0)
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
