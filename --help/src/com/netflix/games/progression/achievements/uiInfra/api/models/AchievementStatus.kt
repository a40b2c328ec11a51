package com.netflix.games.progression.achievements.uiInfra.api.models

import app.text.NullableAdapterE
import java.util.Date

public sealed interface AchievementStatus : Comparable<AchievementStatus> {
  /**
   * Compares the current status to the given other [status].
   *
   * @return negative if the current status should be sorted before [status]; positive if the current status should be
   * sorted after [status]; else, 0.
   */
  public fun compareStatus(status: AchievementStatus): Int

  public override fun compareTo(other: AchievementStatus): Int = compareStatus(other)

  /**
   * A comparator for [AchievementStatus] instances.
   */
  public object StatusComparator {
    /**
     * Compares the [status1] to the given [status2].
     *
     * @return negative if [status1] should be sorted before [status2]; positive if [status1] should be
     * sorted after [status2]; else, 0.
     */
    public fun compare(status1: AchievementStatus, status2: AchievementStatus): Int {
      // Unlocked statuses are before hidden statuses.
      if (status1 is UnlockedStatus && status2 is HiddenStatus) {
        return -1
      }
      if (status1 is HiddenStatus && status2 is UnlockedStatus) {
        return +1
      }
      // Unlocked statuses are sorted by the unlock date, latest unlock date first.
      if (status1 is UnlockedStatus && status2 is UnlockedStatus && (status1.unlockedDate != null || status2.unlockedDate != null)) {
        if (status1.unlockedDate == null) {
          return +1
        }
        if (status2.unlockedDate == null) {
          return -1
        }
        return -status1.unlockedDate.compareTo(status2.unlockedDate)
      }
      // Hidden statuses are after non-hidden statuses.
      if (status1 is HiddenStatus && status2 is HiddenStatus
        && status1.isHidden != status2.isHidden
      ) {
        return if (status1.isHidden) {
          +1
        } else {
          -1
        }
      }
      return 0
    }
  }

  /**
   * Defines a data representation of the status of an achievement.
   */
  public data class HiddenStatus(
    /**
     * The type of the status.
     */
    private val type: NullableAdapterE,
    /**
     * Whether the achievement is hidden.
     */
    val isHidden: Boolean,
  ) : AchievementStatus {
    public override fun compareStatus(status: AchievementStatus): Int = StatusComparator.compare(this, status)

    public override fun toString(): String = buildString {
      append(toStringPrefix)
      append(type)
      append(toStringAfterType)
      append(isHidden)
      append(')')
    }

    public companion object {
      // Labels used by toString(), decoded when the class is loaded.
      private val toStringPrefix: String = AchievementCount.decodeString("")
      private val toStringAfterType: String = AchievementCount.decodeString("")
    }
  }

  /**
   * Defines a data representation of the status of an achievement.
   */
  public data class UnlockedStatus(
    /**
     * The date the achievement was unlocked by the player.
     */
    val unlockedDate: Date?,
    /**
     * Whether the player has been notified of the unlock.
     */
    val isNotified: Boolean,
  ) : AchievementStatus {
    public override fun compareStatus(status: AchievementStatus): Int = StatusComparator.compare(this, status)

    public override fun toString(): String = buildString {
      append(toStringPrefix)
      append(unlockedDate)
      append(toStringAfterUnlockedDate)
      append(isNotified)
      append(')')
    }

    public companion object {
      // Labels used by toString(), decoded when the class is loaded.
      private val toStringPrefix: String = AchievementCount.decodeString("")
      private val toStringAfterUnlockedDate: String = AchievementCount.decodeString("")
    }
  }
}
