package app.achievements

import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.achievements.Achievement

/**
 * The outcome of an achievements call or of syncing one entry, with the error [code] a game gets
 * for it. The files name it also [AchievementStatus] and [AchievementSyncStatus]; the backend's
 * unknown-achievement and locked answers come as [BONUS] and [SPECIAL], the missing service as
 * [UNAVAILABLE].
 */
enum class AchievementStatus2(val code: Int) {
    SUCCESS(0),
    NOT_FOUND(ErrorCodes.Achievements.ACHIEVEMENT_NOT_FOUND),
    REJECTED(ErrorCodes.Achievements.ACHIEVEMENT_ARCHIVED),
    NO_PROFILE(ErrorCodes.Profiles.PROFILE_UNAVAILABLE),
    PROFILE_CHANGED(ErrorCodes.Common.INTERNAL),
    SERVICE_UNAVAILABLE(ErrorCodes.Common.INTERNAL),
    NETWORK_ERROR(ErrorCodes.Common.INTERNAL),
    ERROR(ErrorCodes.Common.INTERNAL),
    // The backend's answer named none of the entries
    FALLBACK(ErrorCodes.Common.INTERNAL),
    // Nothing was sent (no profile to send for)
    EMPTY(ErrorCodes.Common.INTERNAL);

    companion object {
        @JvmField
        val BONUS = NOT_FOUND

        @JvmField
        val SPECIAL = REJECTED

        @JvmField
        val UNAVAILABLE = SERVICE_UNAVAILABLE
    }
}

typealias AchievementStatus = AchievementStatus2

typealias AchievementSyncStatus = AchievementStatus2

/** The result of unlocking one achievement. */
interface SyncResult {
    fun status(): AchievementStatus2

    fun achievement(): Achievement?
}

/** The result of listing the achievements. */
interface AchievementsResult {
    fun status(): AchievementStatus2

    fun achievements(): List<Achievement>
}

/** The listing's result without achievements, under the name the manager gives it. */
typealias AchievementStatusResult = StatusAchievementsResult
