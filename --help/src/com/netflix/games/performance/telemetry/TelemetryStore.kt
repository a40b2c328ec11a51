package com.netflix.games.performance.telemetry

interface TelemetryStore {
  fun shouldEnablePlayerAttribution(): Boolean
}
