package app.graphql.model

public data class AlertResult(
  public val __typename: String,
  public val alert: AlertData?,
) {
  override fun toString(): String = buildString {
    append(AlertResult.toStringPrefix)
    append(__typename)
    append(AlertResult.alertLabel)
    append(alert)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var alertLabel: String

    public lateinit var typenameArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      typenameArgName = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
      alertLabel = ReasonWrapper.decodeString("")
    }
  }
}
