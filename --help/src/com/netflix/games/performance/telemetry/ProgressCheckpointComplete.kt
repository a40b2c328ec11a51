package com.netflix.games.performance.telemetry

class ProgressCheckpointComplete(val checkpointNumber: Double, val checkpointName: String,
    val checkpointType: String, val checkpointDesc: String = "") :
    InGameEvent(NAME) {
  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var NAME: String
    internal lateinit var checkpointNameArgName: String
    internal lateinit var checkpointTypeArgName: String
    internal lateinit var checkpointDescArgName: String
    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      checkpointTypeArgName = TelemetryClientImpl.decodeString("")
      NAME = TelemetryClientImpl.decodeString("")
      checkpointNameArgName = TelemetryClientImpl.decodeString("")
      checkpointDescArgName = TelemetryClientImpl.decodeString("")
    }

  }
}
