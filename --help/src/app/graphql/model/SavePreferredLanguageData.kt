package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class SavePreferredLanguageData(
    public val ngpPlayer_savePreferredLanguage: SingleRefValue?,
) : Mutation.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavePreferredLanguageData) return false
    if (ngpPlayer_savePreferredLanguage != other.ngpPlayer_savePreferredLanguage) return false
    return true
  }

  public override fun hashCode(): Int = ngpPlayer_savePreferredLanguage?.hashCode() ?: 0

  public override fun toString(): String = "$toStringPrefix${ngpPlayer_savePreferredLanguage})"

  public companion object {
    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
