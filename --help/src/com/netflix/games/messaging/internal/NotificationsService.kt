package com.netflix.games.messaging.internal

import com.netflix.games.Result
import com.netflix.games.messaging.notifications.NotificationEvent

/**
 * A service to handle [registerNotificationToken], [revokeNotificationToken], and [handleNotificationEvent] operations
 */
internal interface NotificationsService {

    /**
     * Registers a [NotificationToken] with the backend service
     *
     * @param notificationToken the [NotificationToken] to register
     *
     * @return A [Result] wrapping [Unit] on success, or [RegisterNotificationTokenError] on failure
     */
    suspend fun registerNotificationToken(
        notificationToken: NotificationToken
    ): Result<Unit, RegisterNotificationTokenError>

    /**
     * Revokes a [NotificationToken] with the backend service
     *
     * @param notificationToken the [NotificationToken] to revoke
     *
     * @return A [Result] wrapping [Unit] on success, or [RevokeNotificationTokenError] on failure
     */
    suspend fun revokeNotificationToken(
        notificationToken: NotificationToken
    ): Result<Unit, RevokeNotificationTokenError>

    /**
     * Notifies the backend service that a [NotificationEvent] has occurred
     *
     * @param event the [NotificationEvent] that occurred
     * @param jsonData the JSON data from the notification, if any
     */
    suspend fun handleNotificationEvent(
        event: NotificationEvent,
        jsonData: String?,
    ): Result<Unit, NotifyNotificationEventError>

    /**
     * Errors for [NotificationsService.registerNotificationToken] operations
     */
    sealed interface RegisterNotificationTokenError {
        /**
         * Registering the notification token failed because the device is offline
         */
        data object Offline : RegisterNotificationTokenError

        /**
         * Registering the notification token failed because the client timed out waiting for a response
         */
        data object Timeout : RegisterNotificationTokenError

        /**
         * registering the notification token failed because of a network error
         * @param statusCode HTTP status code of the failed request
         * @param message error message, if available
         */
        data class Network(val statusCode: Int, val message: String?) : RegisterNotificationTokenError

        /**
         * registering the notification token failed because of an internal error
         * @param throwable the underlying error
         */
        data class System(val throwable: Throwable) : RegisterNotificationTokenError
    }

    /**
     * Errors for [NotificationsService.revokeNotificationToken] operations
     */
    sealed interface RevokeNotificationTokenError {
        /**
         * Revoking the notification token failed because the device is offline
         */
        data object Offline : RevokeNotificationTokenError

        /**
         * Revoking the notification token failed because the client timed out waiting for a response
         */
        data object Timeout : RevokeNotificationTokenError

        /**
         * revoking the notification token failed because of a network error
         * @param statusCode HTTP status code of the failed request
         * @param message error message, if available
         */
        data class Network(val statusCode: Int, val message: String?) : RevokeNotificationTokenError

        /**
         * revoking the notification token failed because of an internal error
         * @param throwable the underlying error
         */
        data class System(val throwable: Throwable) : RevokeNotificationTokenError
    }

    /**
     * Errors for [NotificationsService.handleNotificationEvent] operations
     */
    sealed interface NotifyNotificationEventError {
        /**
         * handling the notification event failed because of an internal error
         * @param throwable the underlying error
         */
        data class System(val throwable: Throwable) : NotifyNotificationEventError
    }
}
