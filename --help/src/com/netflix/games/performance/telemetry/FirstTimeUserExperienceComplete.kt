package com.netflix.games.performance.telemetry

class FirstTimeUserExperienceComplete : InGameEvent(NAME) {
  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var NAME: String
    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      NAME = TelemetryClientImpl.decodeString("")
    }

  }
}
