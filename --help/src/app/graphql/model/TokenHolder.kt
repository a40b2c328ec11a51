package app.graphql.model

public data class TokenHolder(
  public val token: String,
) {
  override fun toString(): String = buildString {
    append(TokenHolder.tokenPrefix)
    append(token)
    append(')')
  }

  public companion object {
    public lateinit var tokenPrefix: String

    public lateinit var tokenArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      tokenPrefix = ReasonWrapper.decodeString("")
      tokenArgName = ReasonWrapper.decodeString("")
    }
  }
}
