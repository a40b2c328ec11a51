package app.text

import app.achievements.query.AchievementCategory

/** The type of a hidden achievement status: the stored entry's category (shown before unlock, or hidden). */
typealias NullableAdapterE = AchievementCategory
