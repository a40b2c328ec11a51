package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Defines a data representation of an achievement.
 */
public class Achievement(
  /**
   * The unique identifier of the achievement.
   */
  public val achievementId: String,
  /**
   * The title of the achievement.
   */
  public val title: String,
  /**
   * The description of the achievement.
   */
  public val description: String,
  /**
   * The URL whose contents is the icon representing the achievement, if any.
   */
  public val iconUrl: String?,
  /**
   * The status of the achievement.
   */
  public val status: AchievementStatus,
) : Comparable<Achievement> {
  public override operator fun compareTo(other: Achievement): Int {
    // First, sort by status.
    val statusComparison = status.compareStatus(other.status)
    if (statusComparison != 0) {
      return statusComparison
    }
    // Then sort by title.
    return title.compareTo(other.title)
  }

  public override fun hashCode(): Int {
    var result = achievementId.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + (iconUrl?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Achievement) {
      return false
    }
    if (achievementId != other.achievementId) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (description != other.description) {
      return false
    }
    if (iconUrl != other.iconUrl) {
      return false
    }
    if (status != other.status) {
      return false
    }
    return true
  }

  public override fun toString(): String = buildString {
    append(toStringPrefix)
    append(achievementId)
    append(toStringAfterId)
    append(title)
    append(toStringAfterTitle)
    append(description)
    append(toStringAfterDescription)
    append(iconUrl)
    append(toStringAfterIconUrl)
    append(status)
    append(')')
  }

  public companion object {
    // Labels used by toString(), decoded when the class is loaded.
    private val toStringAfterDescription: String = AchievementCount.decodeString("")
    private val toStringAfterIconUrl: String = AchievementCount.decodeString("")
    private val toStringPrefix: String = AchievementCount.decodeString("")
    private val toStringAfterId: String = AchievementCount.decodeString("")
    private val toStringAfterTitle: String = AchievementCount.decodeString("")
  }
}
