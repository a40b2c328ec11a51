package app.adapters

class GameIdentity(
    val gameId: String?,
    val gameUnifiedEntityId: String?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val result = sb.append(identityPrefix).append(gameId).append(gameIdPrefix).append(gameUnifiedEntityId)
        result.append(')')
        return result.toString()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameIdentity) return false

        if (gameId != other.gameId) return false
        if (gameUnifiedEntityId != other.gameUnifiedEntityId) return false

        return true
    }
    override fun hashCode(): Int {
        var result = gameId.hashCode()
        result = 31 * result + gameUnifiedEntityId.hashCode()
        return result
    }
    companion object {
        lateinit var identityPrefix: String
        lateinit var gameIdPrefix: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinit: Boolean = false) {
            if (reinit) initStrings(false)
            identityPrefix = decodeString("")
            gameIdPrefix = decodeString("")
        }
    }
}
