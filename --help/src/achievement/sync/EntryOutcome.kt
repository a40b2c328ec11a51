package achievement.sync

import app.achievements.AchievementStatus2
import com.netflix.games.progression.achievements.db.AchievementEntry

/** What the backend answered for one entry of an unlock or read-receipt batch. */
sealed class EntryOutcome {
    abstract fun status(): AchievementStatus2

    abstract fun entry(): AchievementEntry?

    /** The entry was not taken, with the [status] and the backend's [reason]. */
    class StatusEntry(val status: AchievementStatus2, val entry: AchievementEntry, val reason: String?) : EntryOutcome() {
        override fun status() = status

        override fun entry() = entry
    }

    /** The backend took the entry: [entry] is it as the backend now has it. */
    class ReceiptEntry(val entry: AchievementEntry) : EntryOutcome() {
        override fun status() = AchievementStatus2.SUCCESS

        override fun entry() = entry
    }
}

/** The package's strings; it has no decoder of its own, so they stay as given. */
internal object AtomTable {
    fun findAtom(s: String): String = s
}
