package app.graphql.model

/**
 * Logout success or failure
 */
public data class LogoutResult(
  public val __typename: String,
  public val onNGPLogoutSuccess: ComplexNodeExtra?,
  public val onNGPLogoutFailure: FailureResult?,
) {
  override fun toString(): String = buildString {
    append(LogoutResult.toStringPrefix)
    append(__typename)
    append(LogoutResult.successLabel)
    append(onNGPLogoutSuccess)
    append(LogoutResult.failureLabel)
    append(onNGPLogoutFailure)
    append(')')
  }

  public companion object {
    public lateinit var toStringPrefix: String

    public lateinit var successLabel: String

    public lateinit var failureLabel: String

    public lateinit var typenameArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      toStringPrefix = ReasonWrapper.decodeString("")
      successLabel = ReasonWrapper.decodeString("")
      failureLabel = ReasonWrapper.decodeString("")
      typenameArgName = ReasonWrapper.decodeString("")
    }
  }
}
