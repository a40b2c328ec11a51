package app.metrics

/** A collector that reads the difference since its last sample. */
interface MetricCallback
