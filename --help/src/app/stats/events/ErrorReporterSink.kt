package app.stats.events

/**
 * The event sink that the features' loggers are handed (their events go to `com.netflix.cl.Logger`).
 * The code names it `EventLogger` and `DefaultEventLogger` as well.
 */
open class ErrorReporterSink

typealias EventLogger = ErrorReporterSink

typealias DefaultEventLogger = ErrorReporterSink
