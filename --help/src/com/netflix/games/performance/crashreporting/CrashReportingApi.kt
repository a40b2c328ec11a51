package com.netflix.games.performance.crashreporting

/** Crash reporting for the game: the config its crash reporter needs, breadcrumbs, handled exceptions. */
interface CrashReportingApi {
  fun getCrashReporterConfig(): CrashReporterConfig

  fun registerConfigChangeListener(listener: ConfigChangeListener)

  fun leaveBreadcrumb(message: String)

  fun logHandledException(throwable: Throwable)

  fun addAttribute(key: String, value: String)
}
