package achievement.sync

/**
 * Where the achievements of a profile are read from and their changes are sent to.
 */
interface AchievementDataSource
