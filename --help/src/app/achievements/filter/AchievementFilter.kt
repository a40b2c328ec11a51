package app.achievements.filter

import app.achievements.category.CategoryType

/** Which achievements a list shows: those of the given [types]. */
class AchievementFilter(val types: Set<CategoryType>)
