package app.adapters

data class ItemId(
  val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemId) return false
    val otherId = other
    if (id != otherId.id) return false
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String {
    return buildString {
      val prefix = toStringPrefix
      append(prefix).append(id).append(')')
    }
  }

  companion object {
    private lateinit var toStringPrefix: String

    private lateinit var idNullMessage: String

    init {
      initConstants(false)
    }

    fun initConstants(_data: Boolean) {
      if (_data) {
        initConstants(false)
      }
      toStringPrefix = LeaderboardItem.decodeString("")
      idNullMessage = LeaderboardItem.decodeString("")
    }
  }
}
