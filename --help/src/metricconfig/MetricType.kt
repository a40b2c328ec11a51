package metricconfig

enum class MetricType {
    BATTERY,
    CPU,
    FRAME_RATE,
    HEAP,
    PSS,
    SYSTEM_MEMORY,
}
