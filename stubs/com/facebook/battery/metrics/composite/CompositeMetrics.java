// Stands in for com.facebook.battery.metrics.composite.CompositeMetrics of Facebook's Battery
// Metrics library, which no registry serves: several metrics, each with its validity.
package com.facebook.battery.metrics.composite;

import com.facebook.battery.metrics.core.SystemMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the library's CompositeMetrics, this one has no putMetric and no sum; its two maps are
 * filled only through the package-private fields, as the collector in this package does.
 */
public class CompositeMetrics extends SystemMetrics<CompositeMetrics> {
    final Map<Class<?>, SystemMetrics> metrics = new LinkedHashMap<>();
    final Map<Class<?>, Boolean> validity = new LinkedHashMap<>();

    public boolean isValid(Class<?> type) {
        return Boolean.TRUE.equals(validity.get(type));
    }

    public <T extends SystemMetrics<T>> T getMetric(Class<T> type) {
        return type.cast(metrics.get(type));
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompositeMetrics set(CompositeMetrics b) {
        for (Map.Entry<Class<?>, SystemMetrics> entry : metrics.entrySet()) {
            SystemMetrics other = b.metrics.get(entry.getKey());
            if (other != null) {
                entry.getValue().set(other);
                validity.put(entry.getKey(), b.isValid(entry.getKey()));
            }
        }
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompositeMetrics diff(CompositeMetrics b, CompositeMetrics output) {
        for (Map.Entry<Class<?>, SystemMetrics> entry : metrics.entrySet()) {
            Class<?> type = entry.getKey();
            SystemMetrics other = b.metrics.get(type);
            SystemMetrics out = output.metrics.get(type);
            boolean valid = other != null && out != null && isValid(type) && b.isValid(type);
            if (valid) {
                entry.getValue().diff(other, out);
            }
            output.validity.put(type, valid);
        }
        return output;
    }
}
