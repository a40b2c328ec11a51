package app.graphql.model

public data class DescriptionHolder(
  public val description: String?,
) {
  override fun toString(): String = buildString {
    append(DescriptionHolder.descriptionPrefix)
    append(description)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var descriptionPrefix: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      descriptionPrefix = ReasonWrapper.decodeString("")
    }
  }
}
