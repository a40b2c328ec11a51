package app.graphql.model

import com.apollographql.apollo3.api.Mutation

@Suppress("RedundantVisibilityModifier")
public data class CreateSsoTokenData(
  public val createSSOToken: String,
) : Mutation.Data {
  override fun toString(): String = buildString {
    append(CreateSsoTokenData.toStringPrefix)
    append(createSSOToken)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var createSsoTokenArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      toStringPrefix = ReasonWrapper.decodeString("")
      createSsoTokenArgName = ReasonWrapper.decodeString("")
    }
  }
}
