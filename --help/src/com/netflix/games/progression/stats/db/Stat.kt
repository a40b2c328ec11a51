package com.netflix.games.progression.stats.db

internal class Stat(
    @JvmField val playerId: String,
    @JvmField val statName: String,
    @JvmField val category: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField var value: Int,
    @JvmField val syncedAt: Long,
) {
    override fun hashCode(): Int {
        var result = playerId.hashCode()
        result = 31 * result + statName.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + syncedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Stat) return false

        if (playerId != other.playerId) return false
        if (statName != other.statName) return false
        if (category != other.category) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (value != other.value) return false
        if (syncedAt != other.syncedAt) return false

        return true
    }

    override fun toString() = StringBuilder(toStringHead)
        .append(playerId)
        .append(toStringSeparator)
        .append(statName)
        .append(toStringSeparator)
        .append(category)
        .append(toStringSeparator)
        .append(createdAt)
        .append(toStringSeparator)
        .append(updatedAt)
        .append(toStringSeparator)
        .append(value)
        .append(toStringSeparator)
        .append(syncedAt)
        .append(toStringSuffix)
        .toString()

    private companion object {
        lateinit var toStringHead: String

        lateinit var playerIdNullMessage: String

        lateinit var statNameNullMessage: String

        lateinit var categoryNullMessage: String

        lateinit var toStringSeparator: String

        lateinit var toStringSuffix: String
    
        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            toStringHead = StatsDatabase_Impl.decodeString("")
            playerIdNullMessage = StatsDatabase_Impl.decodeString("")
            statNameNullMessage = StatsDatabase_Impl.decodeString("")
            categoryNullMessage = StatsDatabase_Impl.decodeString("")
            toStringSeparator = StatsDatabase_Impl.decodeString("")
            toStringSuffix = StatsDatabase_Impl.decodeString("")
        }
    }
}
