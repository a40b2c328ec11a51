package app.telemetry

import app.settings2.AppComponent
import app.settings2.DependencyGraph
import com.netflix.games.performance.telemetry.TelemetryStore

/** Telemetry's settings from the app-start config that [component] holds. */
internal class TelemetryAppSource(private val component: AppComponent) : TelemetryStore {
    override fun shouldEnablePlayerAttribution(): Boolean =
        (component as DependencyGraph).configStore.value.getConfig().isPlayerAttributionEnabled == true
}
