// Stands in for com.facebook.battery.metrics.cpu.CpuMetricsCollector of Facebook's Battery
// Metrics library, which no registry serves: reads the process's CPU times from /proc/self/stat.
package com.facebook.battery.metrics.cpu;

import com.facebook.battery.metrics.core.SystemMetricsCollector;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CpuMetricsCollector extends SystemMetricsCollector<CpuMetrics> {
    // Linux counts these times in ticks of USER_HZ, 100 a second.
    private static final double TICKS_PER_SECOND = 100.0;

    @Override
    public CpuMetrics createMetrics() {
        return new CpuMetrics();
    }

    @Override
    public boolean getSnapshot(CpuMetrics snapshot) {
        try {
            String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")), StandardCharsets.US_ASCII);
            // The fields after the command name: utime and stime are the 12th and 13th.
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).trim().split(" +");
            snapshot.userTimeS = Long.parseLong(fields[11]) / TICKS_PER_SECOND;
            snapshot.systemTimeS = Long.parseLong(fields[12]) / TICKS_PER_SECOND;
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
