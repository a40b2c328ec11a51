package app.adapters

class TypedEntity(
  val __typename: String,
  val movieOrShowEntity: ItemFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TypedEntity) return false

    if (__typename != other.__typename) return false
    if (movieOrShowEntity != other.movieOrShowEntity) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (movieOrShowEntity.hashCode())
    return result
  }

  override fun toString(): String {
    return "$TO_STRING_PREFIX$__typename$LABEL_ENTITY$movieOrShowEntity)"
  }
  companion object {
    init {
      initStrings(false)
    }
    lateinit var TO_STRING_PREFIX: String
    lateinit var LABEL_ENTITY: String
    lateinit var TYPENAME_CHECK_MESSAGE: String
    lateinit var ENTITY_CHECK_MESSAGE: String
    fun initStrings(reloadRequested: Boolean = false) {
      if (reloadRequested) initStrings(false)
      ENTITY_CHECK_MESSAGE = LeaderboardItem.decodeString("").toString()
      LABEL_ENTITY = LeaderboardItem.decodeString("").toString()
      TO_STRING_PREFIX = LeaderboardItem.decodeString("").toString()
      TYPENAME_CHECK_MESSAGE = LeaderboardItem.decodeString("").toString()
    }

  }
}
