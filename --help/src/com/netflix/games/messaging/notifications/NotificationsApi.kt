package com.netflix.games.messaging.notifications

/** Notifications: the push token and what happened to notifications. */
interface NotificationsApi {
    fun registerNotificationToken(notificationToken: String)

    fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String)
}
