package util

/**
 * The retry schedule of the license requests: each wait is the current interval spread by the
 * randomization factor, the interval grows by the multiplier up to its maximum, and retries stop
 * once the maximum elapsed time since the start has passed (`MslLicenseManager` steps it).
 */
class ExponentialBackoff(
    @JvmField var currentIntervalMs: Int = 500,
    @JvmField val randomizationFactor: Double = 0.5,
    @JvmField val multiplier: Double = 1.5,
    @JvmField val maxIntervalMs: Int = 60_000,
    @JvmField val maxElapsedTimeMs: Long = 900_000L,
) {
    @JvmField
    val startTimeNanos: Long = System.nanoTime()
}
