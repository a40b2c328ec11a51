package app.telemetry

/** The telemetry agent as the platform looks it up (`TelemetryService`). */
interface FindActivityContinuation
