package com.netflix.games.performance.telemetry

class Custom internal constructor(name: String, val data: String) : InGameEvent(name) {
  companion object {
    internal lateinit var dataArgName: String
    internal lateinit var nameArgName: String
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      dataArgName = TelemetryClientImpl.decodeString("")
      nameArgName = TelemetryClientImpl.decodeString("")
    }

  }
}
