package app.notifications

import android.content.Context
import app.platform.SilentLogger
import com.netflix.games.Result
import com.netflix.games.messaging.internal.NotificationToken
import com.netflix.games.messaging.internal.NotificationsStore
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext

internal class NotificationTokenStore(
    context: Context,
    logger: SilentLogger,
    tag: String,
) : NotificationsStore, LoggingContext {
    override val logger: Logger = logger

    override val tag: String
        get() = b_2.bzK("")

    private val preferences = context.getSharedPreferences(
        b_2.bzK(""),
        Context.MODE_PRIVATE,
    )

    /**
     * Reads notification token from the storage.
     *
     * @return [NotificationToken] on success or [NotificationsStore.ReadNotificationTokenError] for the result
     * otherwise.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun readNotificationToken(): Result<NotificationToken, NotificationsStore.ReadNotificationTokenError> {
        logInfo(b_2.bzK(""))

        return try {
            when (val result = preferences.getString(b_2.bzK(""), null)?.let { NotificationToken.parse(it) }) {
                null -> Result.Failure(
                    NotificationsStore.ReadNotificationTokenError.NotSet,
                )

                is Result.Success -> Result.Success(
                    result.value,
                )

                is Result.Failure -> Result.Failure(
                    NotificationsStore.ReadNotificationTokenError.ParseError(
                        result.error,
                    ),
                )
            }
        } catch (exception: Throwable) {
            Result.Failure(
                NotificationsStore.ReadNotificationTokenError.System(exception),
            )
        }
    }

    /**
     * Writes notification token to the storage.
     *
     * @param token Notification token.
     * @return Success of Failure of the operation result.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun writeNotificationToken(
        token: NotificationToken,
    ): Result<Unit, NotificationsStore.WriteNotificationTokenError> {
        logInfo("${b_2.bzK("")}$token)")

        return try {
            preferences
                .edit()
                .putString(b_2.bzK(""), token.value)
                .apply()

            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Failure(
                NotificationsStore.WriteNotificationTokenError.System(exception),
            )
        }
    }

    public companion object
}
