package com.netflix.games.performance.crashreporting

interface CrashReportingExtendedApi {
  fun getSymbolicationId(): String

  fun forceCrash()
}
