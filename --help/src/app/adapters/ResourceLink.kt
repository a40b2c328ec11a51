package app.adapters

import textutil.appendAndClose

data class ResourceLink(
  val key: String?,
  val url: String?
) {
  override fun toString(): String =
    appendAndClose(StringBuilder(prefix).append(key).append(separator), url, ')')

  companion object {
    private lateinit var prefix: String

    private lateinit var separator: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(seen: Boolean) {
      if (seen) {
        initStrings(false)
      }
      prefix = decodeString("")
      separator = decodeString("")
    }
  }
}
