package com.netflix.nfgsdk.internal.stats

import com.netflix.android.api.stats.StatsStatus

internal class StatsException(status: StatsStatus, message: String, throwable: Throwable?) :
    Exception(message, throwable) {
    val status: StatsStatus = status
}
