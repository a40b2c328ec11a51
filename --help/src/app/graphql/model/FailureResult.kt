package app.graphql.model

/**
 * Some failure result
 */
public data class FailureResult(
  public val __typename: String,
  public val reason: String,
) {
  override fun toString(): String = buildString {
    append(FailureResult.toStringPrefix)
    append(__typename)
    append(FailureResult.reasonLabel)
    append(reason)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var reasonLabel: String

    public lateinit var typenameArgName: String

    public lateinit var reasonArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      typenameArgName = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
      reasonLabel = ReasonWrapper.decodeString("")
      reasonArgName = ReasonWrapper.decodeString("")
    }
  }
}
