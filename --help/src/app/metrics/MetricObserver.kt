package app.metrics

/** A collector that samples a value the system keeps. */
interface MetricObserver
