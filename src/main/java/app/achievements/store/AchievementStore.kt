package app.achievements.store

import com.netflix.games.progression.achievements.db.AchievementEntry

/**
 * The achievements of the current profile as the game's surface reads them.
 */
class AchievementStore {
    @Volatile
    private var entries: List<AchievementEntry> = emptyList()

    fun saveEntries(entries: List<AchievementEntry>) {
        this.entries = ArrayList(entries)
    }
}
