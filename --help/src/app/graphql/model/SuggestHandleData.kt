package app.graphql.model

import com.apollographql.apollo3.api.Query

data class SuggestHandleData(
  val suggestHandle: HandleSuggestion,
) : Query.Data {
  override fun toString(): String = "${toStringPrefix}${suggestHandle})"

  companion object {
    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      toStringPrefix =
        ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
