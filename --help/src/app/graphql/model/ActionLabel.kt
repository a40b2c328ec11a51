package app.graphql.model

import app.schema.types.Action

class ActionLabel(
    public val action: Action,
    public val localizedString: NullableStringHolder?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionLabel) return false
    if (action != other.action) return false
    if (localizedString != other.localizedString) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = action.hashCode()
    result = result * 31 + (localizedString?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "$toStringPrefix${action}$toStringSeparator${localizedString})"

  public companion object {
    private lateinit var actionNullMessage: String

    private lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      toStringSeparator = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      actionNullMessage = StringDecoder.decodeString("")
    }
  }
}
