package app.stats.key

/** The tracking session [TrackingManager] keeps once it is started (the sampled trackers). */
interface StatsHost
