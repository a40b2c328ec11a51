package com.netflix.mediaclient.util

/**
 * The clock the SDK reads: wall-clock milliseconds.
 */
object TimeUtils {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
