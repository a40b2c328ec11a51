// Stands in for com.facebook.battery.metrics.cpu.CpuMetrics of Facebook's Battery Metrics
// library, which no registry serves: the CPU time this process spent in user and system mode.
package com.facebook.battery.metrics.cpu;

import com.facebook.battery.metrics.core.SystemMetrics;

public class CpuMetrics extends SystemMetrics<CpuMetrics> {
    public double userTimeS;
    public double systemTimeS;

    @Override
    public CpuMetrics set(CpuMetrics b) {
        userTimeS = b.userTimeS;
        systemTimeS = b.systemTimeS;
        return this;
    }

    @Override
    public CpuMetrics diff(CpuMetrics b, CpuMetrics output) {
        output.userTimeS = userTimeS - b.userTimeS;
        output.systemTimeS = systemTimeS - b.systemTimeS;
        return output;
    }
}
