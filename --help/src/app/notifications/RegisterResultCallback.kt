package app.notifications

import com.netflix.games.Result
import com.netflix.games.messaging.internal.NotificationsService.RegisterNotificationTokenError
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msg.RegisterListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the end of a token registration on to the waiting caller as a [Result]. */
internal class RegisterResultCallback(
    private val service: LoggingContext,
    private val continuation: Continuation<Result<Unit, RegisterNotificationTokenError>>,
) : RegisterListener {
    override fun onSuccess() {
        continuation.resume(Result.Success(Unit))
    }

    override fun onFailure(status: Status) {
        service.logError("$status")
        continuation.resume(
            Result.Failure(
                when (status.statusCode) {
                    StatusCode.NETWORK_ERROR, StatusCode.NO_CONNECTIVITY -> RegisterNotificationTokenError.Offline
                    else -> RegisterNotificationTokenError.Network(status.statusCode.value, status.message)
                }
            )
        )
    }
}
