package com.netflix.games.performance.crashreporting

interface CrashReportingService {
  fun getSymbolicationId(): String

  fun getCrashReporterConfig(): CrashReporterConfig

  fun forceCrash()

  fun addAttribute(key: String, value: String)

  fun leaveBreadcrumb(message: String)

  fun logHandledException(e: Throwable)

  fun registerConfigChangeListener(listener: ConfigChangeListener)
}
