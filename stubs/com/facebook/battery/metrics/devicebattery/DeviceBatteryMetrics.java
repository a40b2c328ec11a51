// Stands in for com.facebook.battery.metrics.devicebattery.DeviceBatteryMetrics of Facebook's
// Battery Metrics library, which no registry serves: the device's battery level.
package com.facebook.battery.metrics.devicebattery;

import com.facebook.battery.metrics.core.SystemMetrics;

public class DeviceBatteryMetrics extends SystemMetrics<DeviceBatteryMetrics> {
    public float batteryLevelPct;

    @Override
    public DeviceBatteryMetrics set(DeviceBatteryMetrics b) {
        batteryLevelPct = b.batteryLevelPct;
        return this;
    }

    @Override
    public DeviceBatteryMetrics diff(DeviceBatteryMetrics b, DeviceBatteryMetrics output) {
        output.batteryLevelPct = batteryLevelPct - b.batteryLevelPct;
        return output;
    }
}
