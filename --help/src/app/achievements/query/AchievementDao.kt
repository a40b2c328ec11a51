package app.achievements.query

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

/** The achievement DAO; its Room implementation is [AchievementDatabase2]. */
interface AchievementDao {
    suspend fun insertAll(vararg entries: AchievementEntry)

    suspend fun deleteByKey(key: String)

    suspend fun deleteByIds(key: String, ids: List<String>)

    /** Marks the given entries of [key] read. */
    suspend fun updateStatusByIds(key: String, ids: List<String>)

    /** Whether [key] has entries whose unlock still has to be sent. */
    suspend fun countByStatus(key: String): Boolean

    /** The entries of [key] whose unlock still has to be sent. */
    suspend fun findByStatus(key: String): List<AchievementEntry>

    fun observe(key: String): Flow<List<AchievementEntry>>

    fun observeFiltered(key: String, statuses: List<Int>): Flow<List<AchievementEntry>>

    fun observeById(id: String): Flow<AchievementEntry?>

    fun observeCount(key: String): Flow<Int>
}

/** The repository's name for the DAO's Room form. */
typealias AchievementDaoImpl = AchievementDatabase2
