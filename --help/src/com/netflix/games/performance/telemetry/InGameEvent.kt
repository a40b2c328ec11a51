package com.netflix.games.performance.telemetry

abstract class InGameEvent(@Transient val name: String) {
  companion object {
    internal lateinit var nameArgName: String
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      nameArgName = TelemetryClientImpl.decodeString("")
    }

  }
}
