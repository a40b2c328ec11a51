package com.netflix.games.performance.crashreporting

/** Hears each new crash-reporter config. */
fun interface ConfigChangeListener {
  fun onConfigChanged(config: CrashReporterConfig)
}
