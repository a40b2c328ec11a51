package com.netflix.games.messaging.internal

import com.netflix.games.Result

/**
 * A store for [NotificationToken] data
 */
internal interface NotificationsStore {
    /**
     * Returns the persisted [NotificationToken] (if any)
     *
     * @return the [NotificationToken] (if any), or a [ReadNotificationTokenError]
     */
    suspend fun readNotificationToken(): Result<NotificationToken, ReadNotificationTokenError>

    /**
     * Attempts to write the given [notificationToken] to the store
     *
     * @return [Unit], or a [WriteNotificationTokenError]
     */
    suspend fun writeNotificationToken(notificationToken: NotificationToken): Result<Unit, WriteNotificationTokenError>

    /**
     * Errors which can occur during a read operation on the notification token store
     */
    sealed interface ReadNotificationTokenError {
        /**
         * Returned if the notification token store is not yet set
         */
        object NotSet : ReadNotificationTokenError

        /**
         * The stored token could not be read due to a parse error
         *
         * @param error the underlying error with more specific details about the parse error
         */
        data class ParseError(val error: NotificationToken.ParseError) : ReadNotificationTokenError

        /**
         * A general error reading from storage
         * @param throwable the underlying error
         */
        data class System(val throwable: Throwable) : ReadNotificationTokenError
    }

    /**
     * Errors which can occur during a write operation on the notification token store
     */
    sealed interface WriteNotificationTokenError {
        /**
         * A general error writing to storage
         * @param throwable the underlying error
         */
        data class System(val throwable: Throwable) : WriteNotificationTokenError
    }
}
