package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class AutoLoginTokenData(
  val createAutoLoginToken: String,
) : Mutation.Data {
  override fun toString(): String =
    "$toStringPrefix$createAutoLoginToken)"

  companion object {
    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      toStringPrefix = ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
