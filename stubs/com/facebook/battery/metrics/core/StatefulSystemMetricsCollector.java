// Stands in for com.facebook.battery.metrics.core.StatefulSystemMetricsCollector of Facebook's
// Battery Metrics library, which no registry serves: a collector that keeps its last snapshot and
// gives the difference to it.
package com.facebook.battery.metrics.core;

public class StatefulSystemMetricsCollector<R extends SystemMetrics<R>, S extends SystemMetricsCollector<R>> {
    private final S collector;
    private R previous;
    private R current;
    private final R diff;
    private boolean valid;

    public StatefulSystemMetricsCollector(S collector) {
        this.collector = collector;
        previous = collector.createMetrics();
        current = collector.createMetrics();
        diff = collector.createMetrics();
        valid = collector.getSnapshot(previous);
    }

    /** The difference since the last reset, which this call makes now; null once a read fails. */
    public R getLatestDiffAndReset() {
        valid &= collector.getSnapshot(current);
        if (!valid) {
            return null;
        }
        current.diff(previous, diff);
        R last = previous;
        previous = current;
        current = last;
        return diff;
    }
}
