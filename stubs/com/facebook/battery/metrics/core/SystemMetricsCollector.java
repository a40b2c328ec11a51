// Stands in for com.facebook.battery.metrics.core.SystemMetricsCollector of Facebook's Battery
// Metrics library, which no registry serves.
package com.facebook.battery.metrics.core;

public abstract class SystemMetricsCollector<T extends SystemMetrics<T>> {
    /** Fills {@code snapshot} with the current values; false when they cannot be read. */
    public abstract boolean getSnapshot(T snapshot);

    public abstract T createMetrics();
}
