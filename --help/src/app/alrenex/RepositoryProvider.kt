package app.alrenex

/** The sync's older name for its shared checks. */
object RepositoryProvider {
    val errorLogger = ZenvaDexChecks
}
