// Stands in for com.facebook.battery.metrics.devicebattery.DeviceBatteryMetricsCollector of
// Facebook's Battery Metrics library, which no registry serves: reads the level from the sticky
// battery broadcast.
package com.facebook.battery.metrics.devicebattery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.facebook.battery.metrics.core.SystemMetricsCollector;

/**
 * Unlike the library's collector, this one keeps no time on battery or charging and registers no
 * receiver of its own; it reads only the level.
 */
public class DeviceBatteryMetricsCollector extends SystemMetricsCollector<DeviceBatteryMetrics> {
    private final Context context;

    public DeviceBatteryMetricsCollector(Context context) {
        this.context = context;
    }

    @Override
    public DeviceBatteryMetrics createMetrics() {
        return new DeviceBatteryMetrics();
    }

    @Override
    public boolean getSnapshot(DeviceBatteryMetrics snapshot) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return false;
        }
        snapshot.batteryLevelPct = level * 100f / scale;
        return true;
    }
}
