package com.netflix.mediaclient.util

/** Marks the network-type read of the platform's network check. */
object FindActivityContinuation
