package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.platform.SilentLogger
import com.netflix.games.Result
import com.netflix.games.messaging.internal.NotificationManager
import com.netflix.games.util.LoggingContext

/** Whether the user lets the app show notifications, as the system's notification settings say. */
internal class NotificationPreferences(
    private val context: Context,
    config: SilentLogger,
    factoryLabel: String,
) : NotificationManager, LoggingContext {
    override val logger: com.netflix.games.util.Logger = config

    override val tag: String = factoryLabel

    @Suppress("TooGenericExceptionCaught")
    override fun areNotificationsEnabled(): Result<Boolean, NotificationManager.AreNotificationsEnabledError> =
        try {
            Result.Success(NotificationManagerCompat.from(context).areNotificationsEnabled())
        } catch (throwable: Throwable) {
            Result.Failure(NotificationManager.AreNotificationsEnabledError.System(throwable))
        }
}
