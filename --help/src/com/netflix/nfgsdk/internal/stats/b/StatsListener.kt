package com.netflix.nfgsdk.internal.stats.b

import com.netflix.android.api.stats.StatsStatus
import com.netflix.nfgsdk.internal.stats.db.Stat

/** Told of each stat submit and fetch, to log it; [StatsLogger]'s companion is the one in use. */
interface StatsListener {
    fun logStatCompleted(stat: Stat, status: String, useOpportune: Boolean)

    fun logFetchStarted(statName: String)

    fun logSubmitStarted(stat: Stat, useOpportune: Boolean)

    fun logFetchCompleted(statName: String, status: String)

    fun logError(status: StatsStatus, throwable: Throwable)

    // The names the stats manager calls them by.
    fun AuthFailureError(stat: Stat, status: String, useOpportune: Boolean) = logStatCompleted(stat, status, useOpportune)

    fun NetworkError(statName: String) = logFetchStarted(statName)

    fun valueOf(stat: Stat, useOpportune: Boolean) = logSubmitStarted(stat, useOpportune)

    fun valueOf(statName: String, status: String) = logFetchCompleted(statName, status)

    fun values(status: StatsStatus, throwable: Throwable) = logError(status, throwable)
}

/** The stats manager's name for the listener. */
typealias valueOf = StatsListener
