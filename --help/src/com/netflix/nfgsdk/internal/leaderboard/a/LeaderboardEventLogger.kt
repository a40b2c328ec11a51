package com.netflix.nfgsdk.internal.leaderboard.a

import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.cl.util.ExtCLUtils

class LeaderboardEventLogger {

    companion object : values {
        override fun AuthFailureError(requestType: LeaderboardService, leaderboardName: String, responseCode: String) {
            LeaderboardEventCompleted(
                leaderboardName,
                requestType,
                responseCode,
                null
            ).also { Logger.logEvent(it) }
        }

        override fun NetworkError(status: LeaderboardStatus, throwable: Throwable) {
            ErrorOccurred(
                ErrorType.leaderboardApi,
                Error(
                    status.name,
                    status.value.toString(),
                    false,
                    ExtCLUtils.toError(status.name, throwable)
                )
            ).also { Logger.logEvent(it) }
        }

        override fun valueOf(requestType: LeaderboardService, leaderboardName: String) {
            LeaderboardEventStarted(
                leaderboardName,
                requestType,
                null
            ).also { Logger.logEvent(it) }
        }

    }

}
