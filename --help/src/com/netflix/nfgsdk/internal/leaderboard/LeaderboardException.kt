package com.netflix.nfgsdk.internal.leaderboard

/** A failed leaderboard request: the request as message, what failed as cause. */
class LeaderboardException(message: String?, cause: Throwable?) : Exception(message, cause)
