// Stands in for com.facebook.battery.metrics.core.SystemMetrics of Facebook's Battery Metrics
// library, which no registry serves: a snapshot of system metrics that can be copied and diffed.
package com.facebook.battery.metrics.core;

public abstract class SystemMetrics<T extends SystemMetrics<T>> {
    /** Copies {@code b} into this and returns this. */
    public abstract T set(T b);

    /** Writes this less {@code b} into {@code output} and returns it. */
    public abstract T diff(T b, T output);
}
