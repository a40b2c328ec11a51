package app.graphql.model

/**
 * Name and more entries
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
public data class NamedEntries(
  public val name: String,
  public val moreEntries: Entries?,
) {
  override fun toString(): String = buildString {
    append(NamedEntries.toStringPrefix)
    append(name)
    append(NamedEntries.moreEntriesLabel)
    append(moreEntries)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var nameArgName: String

    public lateinit var moreEntriesLabel: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      toStringPrefix = ReasonWrapper.decodeString("")
      nameArgName = ReasonWrapper.decodeString("")
      moreEntriesLabel = ReasonWrapper.decodeString("")
    }
  }
}
