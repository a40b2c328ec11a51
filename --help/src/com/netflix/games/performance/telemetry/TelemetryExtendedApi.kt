package com.netflix.games.performance.telemetry

interface TelemetryExtendedApi {
  fun shouldEnablePlayerAttribution(): Boolean
}
