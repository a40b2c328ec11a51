package com.netflix.games.performance.telemetry

/** Turns the game's events into logged CL events. */
interface InGameLoggingService {
  fun logInGameEvent(inGameEvent: InGameEvent)

  fun sendCLEvent(clTypeName: String, eventDataJson: String)
}
