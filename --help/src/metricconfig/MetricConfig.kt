package metricconfig

/** The settings of one metric type. */
class MetricConfig
