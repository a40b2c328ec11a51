package app.adapters

class GameModeConfig(
    val modes: List<String?>?,
    val maximumPlayers: Int?,
    val minimumPlayers: Int?,
    val requiresConnectivity: String?,
    val hasControllerSupport: String?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val result = sb.append(modesPrefix).append(modes).append(maxPlayersPrefix).append(maximumPlayers).append(minPlayersPrefix).append(minimumPlayers).append(connectivityPrefix).append(requiresConnectivity).append(controllerPrefix).append(hasControllerSupport)
        result.append(')')
        return result.toString()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameModeConfig) return false

        if (modes != other.modes) return false
        if (maximumPlayers != other.maximumPlayers) return false
        if (minimumPlayers != other.minimumPlayers) return false
        if (requiresConnectivity != other.requiresConnectivity) return false
        if (hasControllerSupport != other.hasControllerSupport) return false

        return true
    }
    override fun hashCode(): Int {
        var result = modes.hashCode()
        result = 31 * result + maximumPlayers.hashCode()
        result = 31 * result + minimumPlayers.hashCode()
        result = 31 * result + requiresConnectivity.hashCode()
        result = 31 * result + hasControllerSupport.hashCode()
        return result
    }
    companion object {
        lateinit var modesPrefix: String
        lateinit var maxPlayersPrefix: String
        lateinit var minPlayersPrefix: String
        lateinit var connectivityPrefix: String
        lateinit var controllerPrefix: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinit: Boolean = false) {
            if (reinit) initStrings(false)
            modesPrefix = decodeString("")
            maxPlayersPrefix = decodeString("")
            minPlayersPrefix = decodeString("")
            connectivityPrefix = decodeString("")
            controllerPrefix = decodeString("")
        }
    }
}
