package com.netflix.games

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Values the per-feature APIs share. */
object Constants {
    /** How long a feature's backend call may take before it gives up. */
    val NETWORK_TIMEOUT: Duration = 30.seconds
}
