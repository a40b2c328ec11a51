package app.drm

import android.content.Context
import app.crashreport.ObfuscatedStrings
import app.stats.events.ErrorReporterSink
import app.stats.events.EventLogger
import app.status.StatusCodeError2
import app.status.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ErrorReporter(
    private val context: Context,
    eventLogger: EventLogger
) : DrmErrorHandler {

    private val eventSink: ErrorReporterSink = eventLogger

    fun mapError(throwable: Throwable): StatusCodeError2 = when {
        throwable is KeyRequestFailedException -> StatusConstants.KEY_REQUEST_FAILED
        throwable is ProvideKeyResponseFailedException -> StatusConstants.PROVIDE_KEY_RESPONSE_FAILED
        throwable is RestoreKeyFailedException -> StatusConstants.RESTORE_KEY_FAILED
        throwable is RuntimeException
                && throwable.cause is UnknownHostException
                && !NetworkUtil.isNetworkAvailable(context) -> StatusConstants.NETWORK_UNAVAILABLE
        else -> StatusConstants.GENERIC_FAILURE
    }

    fun reportError(statusCode: StatusCode, throwable: Throwable?) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                ErrorDetails(
                    statusCode.name,
                    statusCode.value.toString(),
                    false,
                    Log.getStackTraceText(throwable),
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        if (throwable != null) {
            Log.logErrorFormat(RetryThrottle.decode(""), statusCode.toString(), throwable)
            ObfuscatedStrings.getInstance()
            Log.logDebug(RetryThrottle.decode(""), RetryThrottle.decode(""))
        } else {
            Log.logError(RetryThrottle.decode(""), statusCode.toString())
        }
    }

    companion object {
        @JvmField
        val retryThrottle = RetryThrottle()
        val cooldownMillis: Long = TimeUnit.MINUTES.toMillis(15)

        /** The license agent's start succeeded: DRM errors may be reported again at once. */
        @JvmStatic
        fun onInitialized(context: Context) {
            RetryThrottle.clearCooldown(context)
        }
    }
}
