package app.achievements.category

/** A kind of achievement a list can be filtered by. */
sealed interface CategoryType

/** The unlocked achievements. */
object CategoryTypeOne : CategoryType

/** The locked achievements. */
object CategoryTypeTwo : CategoryType
