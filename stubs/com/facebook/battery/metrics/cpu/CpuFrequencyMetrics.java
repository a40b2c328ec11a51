// Stands in for com.facebook.battery.metrics.cpu.CpuFrequencyMetrics of Facebook's Battery
// Metrics library, which no registry serves: per core, the seconds spent at each frequency (kHz).
package com.facebook.battery.metrics.cpu;

import android.util.SparseIntArray;

import com.facebook.battery.metrics.core.SystemMetrics;

public class CpuFrequencyMetrics extends SystemMetrics<CpuFrequencyMetrics> {
    public final SparseIntArray[] timeInStateS;

    public CpuFrequencyMetrics() {
        timeInStateS = new SparseIntArray[CpuFrequencyMetricsCollector.getTotalCores()];
        for (int i = 0; i < timeInStateS.length; i++) {
            timeInStateS[i] = new SparseIntArray();
        }
    }

    @Override
    public CpuFrequencyMetrics set(CpuFrequencyMetrics b) {
        for (int core = 0; core < timeInStateS.length; core++) {
            timeInStateS[core].clear();
            for (int i = 0; i < b.timeInStateS[core].size(); i++) {
                timeInStateS[core].put(b.timeInStateS[core].keyAt(i), b.timeInStateS[core].valueAt(i));
            }
        }
        return this;
    }

    /**
     * Unlike the library's diff, this one makes no output of its own and has no case for a null b,
     * so both must be given.
     */
    @Override
    public CpuFrequencyMetrics diff(CpuFrequencyMetrics b, CpuFrequencyMetrics output) {
        for (int core = 0; core < timeInStateS.length; core++) {
            SparseIntArray now = timeInStateS[core];
            SparseIntArray out = output.timeInStateS[core];
            out.clear();
            for (int i = 0; i < now.size(); i++) {
                int frequency = now.keyAt(i);
                out.put(frequency, now.valueAt(i) - b.timeInStateS[core].get(frequency));
            }
        }
        return output;
    }
}
