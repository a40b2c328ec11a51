package app.achievements.query

/** The package's decoder under the name the repository calls: [AchievementStatement.decode]. */
internal object StringDecoder {
    fun decode(s: String): String = AchievementStatement.decode(s)
}
