package com.netflix.nfgsdk.internal.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per pending change, keyed by uniqueKey. firstSyncTimestamp stays 0 until the first sync
 * attempt is recorded.
 */
@Entity(tableName = "accumulated_changes")
class Stat(
    @PrimaryKey @ColumnInfo(name = "uniqueKey") val uniqueKey: String,
    @ColumnInfo(name="profileGuid") val profileGuid: String,
    @ColumnInfo(name = "statName") val name: String,
    @ColumnInfo(name = "statValue") val value: Long,
    @ColumnInfo(name = "timeStamp") val timestamp: Long,
    @ColumnInfo(name = "retries") var retries: Int = 0,
    @ColumnInfo(name = "firstAttemptTime") val firstSyncTimestamp: Long = 0
) {
    /**
     * Equality and hashCode cover every column, including the mutable retries, so bumping retries
     * changes the hash. A Stat held in a hashed set or used as a map key is then no longer found
     * there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stat) return false
        if (uniqueKey != other.uniqueKey) return false
        if (profileGuid != other.profileGuid) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (timestamp != other.timestamp) return false
        if (retries != other.retries) return false
        if (firstSyncTimestamp != other.firstSyncTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uniqueKey.hashCode()
        result = 31 * result + profileGuid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + retries.hashCode()
        result = 31 * result + firstSyncTimestamp.hashCode()
        return result
    }



    override fun toString(): String {
        return "| $uniqueKey | $profileGuid | $name | $value | $timestamp | $retries | $firstSyncTimestamp |"
    }
}
