package app.notifications

import com.netflix.games.Result
import com.netflix.games.messaging.internal.NotificationsService.RevokeNotificationTokenError
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msg.RevokeListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the end of a token revocation on to the waiting caller as a [Result]. */
internal class RevokeResultCallback(
    private val service: LoggingContext,
    private val continuation: Continuation<Result<Unit, RevokeNotificationTokenError>>,
) : RevokeListener {
    override fun onSuccess() {
        continuation.resume(Result.Success(Unit))
    }

    override fun onFailure(status: Status) {
        service.logError("$status")
        continuation.resume(
            Result.Failure(
                when (status.statusCode) {
                    StatusCode.NETWORK_ERROR, StatusCode.NO_CONNECTIVITY -> RevokeNotificationTokenError.Offline
                    else -> RevokeNotificationTokenError.Network(status.statusCode.value, status.message)
                }
            )
        )
    }
}
