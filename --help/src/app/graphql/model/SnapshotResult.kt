package app.graphql.model

import app.adapters.ItemData

public data class SnapshotResult(
  public val __typename: String,
  public val snapshot: ItemData,
) {
  override fun toString(): String = buildString {
    append(SnapshotResult.toStringPrefix)
    append(__typename)
    append(SnapshotResult.snapshotLabel)
    append(snapshot)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var snapshotLabel: String

    public lateinit var typenameArgName: String

    public lateinit var snapshotArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      typenameArgName = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
      snapshotArgName = ReasonWrapper.decodeString("")
      snapshotLabel = ReasonWrapper.decodeString("")
    }
  }
}
