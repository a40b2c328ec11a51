package com.netflix.games.performance.telemetry

/** The game's telemetry: its own events and CL events it builds itself. */
interface TelemetryApi {
  fun logEvent(inGameEvent: InGameEvent)

  fun sendCLEvent(clTypeName: String, eventDataJson: String)
}
