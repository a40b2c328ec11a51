package com.netflix.android.api.msg;

/** Messaging: the push token, deep links and notification events the game passes on. */
public interface NetflixMessaging {
    void onPushToken(String pushDeviceToken);

    void onDeeplinkReceived(String deepLinkUrl, boolean processedByGame);

    void onMessagingEvent(MessagingEventType eventType, String jsonData);

    enum MessagingEventType {
        PushNotificationReceived,
        PushNotificationPresented,
        PushNotificationAcknowledged,
        PushNotificationDismissed,
        PushNotificationIgnored,
        LocalNotificationScheduled
    }
}
