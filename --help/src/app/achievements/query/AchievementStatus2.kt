package app.achievements.query

/**
 * The state of a stored achievement entry, kept in the database as its [code]. An unlock made on
 * the device is [PENDING] until it is sent ([PUSHED]) and confirmed ([UNLOCKED], then [READ] once
 * its read receipt is sent); an unlock that could not be sent is [FAILED] and is sent again later.
 */
enum class AchievementStatus2(val code: Int) {
    LOCKED(0),
    UNLOCKED(1),
    PENDING(2),
    PUSHED(3),
    FAILED(4),
    READ(5);

    /** The entries whose unlock still has to be sent. */
    object syncable {
        fun isSyncable(status: AchievementStatus2) = status == PENDING || status == FAILED
    }

    companion object {
        @JvmStatic
        fun isUnlocked(status: AchievementStatus2) = status != LOCKED

        // Confirmed by the backend: nothing left to send
        @JvmStatic
        fun isResolved(status: AchievementStatus2) = status == UNLOCKED || status == READ

        @JvmStatic
        fun isPending(status: AchievementStatus2) = status == PENDING

        @JvmStatic
        fun needsSync(status: AchievementStatus2) = status == LOCKED

        /** The codes of the unlocked entries. */
        @JvmStatic
        fun valuesForTypeOne(): List<Int> = entries.filter { isUnlocked(it) }.map { it.code }

        /** The codes of the locked entries. */
        @JvmStatic
        fun valuesForTypeTwo(): List<Int> = listOf(LOCKED.code)
    }
}

/** Room's type converter of the entry's status, under the names the callables call it. */
object StatusConverter {
    @JvmStatic
    fun toStatus(code: Int): AchievementStatus2? = AchievementStatus2.entries.firstOrNull { it.code == code }

    @JvmStatic
    fun fromValue(code: Int) = toStatus(code)

    @JvmStatic
    fun fromCode(code: Int) = toStatus(code)
}

/** Whether an achievement is shown before it is unlocked; kept in the database by its ordinal. */
enum class AchievementCategory { VISIBLE, HIDDEN }
