package com.netflix.games.performance.telemetry

class FirstTimeUserExperienceStepComplete(val stepNumber: Double, val stepName: String,
    val stepDesc: String = "") : InGameEvent(NAME) {
  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var NAME: String
    internal lateinit var stepNameArgName: String
    internal lateinit var stepDescArgName: String
    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      NAME = TelemetryClientImpl.decodeString("")
      stepNameArgName = TelemetryClientImpl.decodeString("")
      stepDescArgName = TelemetryClientImpl.decodeString("")
    }

  }
}
