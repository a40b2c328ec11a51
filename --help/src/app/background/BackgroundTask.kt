package app.background

import metricconfig.MetricType

/** One kind of metric that [BackgroundAgent] samples while the SDK's screens are shown. */
class BackgroundTask(val type: MetricType)
