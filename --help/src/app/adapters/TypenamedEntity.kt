package app.adapters

class TypenamedEntity(
  val typename: String,
  val entity: ItemFragment,
) {
  companion object {
    lateinit var typenameParam: String

    fun
        initLabels(recursive: Boolean) {
      if (recursive) initLabels(false)
      entityParam = LeaderboardItem.decodeString("")
      entityLabel = LeaderboardItem.decodeString("")
      typenameParam = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
    }

    init {
      initLabels(false)
    }

    lateinit var toStringPrefix: String

    lateinit var entityParam: String

    lateinit var entityLabel: String
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TypenamedEntity) return false

    if (typename != other.`typename`) return false
    if (entity != other.`entity`) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + typename.hashCode()
    result = result * 31 + entity.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(typename)
    .append(entityLabel).append(entity)
    .append(')')
    .toString()
}
