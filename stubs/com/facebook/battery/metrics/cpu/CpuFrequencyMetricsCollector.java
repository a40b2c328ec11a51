// Stands in for com.facebook.battery.metrics.cpu.CpuFrequencyMetricsCollector of Facebook's
// Battery Metrics library, which no registry serves: reads each core's cpufreq time_in_state.
package com.facebook.battery.metrics.cpu;

import com.facebook.battery.metrics.core.SystemMetricsCollector;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CpuFrequencyMetricsCollector extends SystemMetricsCollector<CpuFrequencyMetrics> {
    public static int getTotalCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public CpuFrequencyMetrics createMetrics() {
        return new CpuFrequencyMetrics();
    }

    /** True when at least one core's table could be read; its times are in 10 ms units. */
    @Override
    public boolean getSnapshot(CpuFrequencyMetrics snapshot) {
        boolean any = false;
        for (int core = 0; core < snapshot.timeInStateS.length; core++) {
            snapshot.timeInStateS[core].clear();
            try {
                String path = "/sys/devices/system/cpu/cpu" + core + "/cpufreq/stats/time_in_state";
                for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.US_ASCII)) {
                    String[] parts = line.trim().split(" +");
                    if (parts.length == 2) {
                        snapshot.timeInStateS[core].put(Integer.parseInt(parts[0]), (int) (Long.parseLong(parts[1]) / 100));
                    }
                }
                any = true;
            } catch (IOException | RuntimeException e) {
                // this core has no table
            }
        }
        return any;
    }
}
