package app.adapters

public class GameNode(
  public val __typename: String,
  public val onGame: GameDetails?,
  public val subGameInfo: WrapperData?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameNode) return false
    if (this.__typename != other.__typename) return false
    if (this.onGame != other.onGame) return false
    if (this.subGameInfo != other.subGameInfo) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onGame?.hashCode() ?: 0)
    result = 31 * result + (subGameInfo?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      StringBuilder(toStringPrefix).append(this.__typename).append(fieldLabelB).append(this.onGame)
                                                                                  .append(fieldLabelA)
                                                                                  .append(this.subGameInfo)
                                                                                  .append(')')
                                                                                  .toString()

  public companion object {
    public lateinit var fieldLabelA: String

    public lateinit var __typenameMessage: String

    public lateinit var toStringPrefix: String

    public lateinit var fieldLabelB: String

    init {
      initStrings()
    }
    public fun initStrings(seen: Boolean = false) {
      if (seen) {
        Companion.initStrings(false)
      }
      val encodedString0 = ""
      fieldLabelA = LeaderboardItem.decodeString(encodedString0)
      val encodedString1 = ""
      __typenameMessage = LeaderboardItem.decodeString(encodedString1)
      val encodedString2 = ""
      toStringPrefix = LeaderboardItem.decodeString(encodedString2)
      val encodedString3 = ""
      fieldLabelB = LeaderboardItem.decodeString(encodedString3)
    }
  }
}
