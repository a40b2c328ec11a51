package com.netflix.nfgsdk.internal.d

import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.msg.NetflixMessaging.MessagingEventType
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import app.agent.AgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.TimeUtils
import tracking.LocalNotificationData
import tracking.TrackingData

/**
 * [PushEventTracker] tracks push notification events such as Received, Dismissed, etc.
 * Events are buffered until the platform is initialized.
 */
class PushEventTracker(
    private val platform: NetflixPlatform
) {

    /**
     * Events wait here until the platform listener fires. All access synchronizes on this list
     * itself.
     */
    private val pending = mutableListOf<DiscreteEventTracked>()

    fun track(eventType: NetflixMessaging.MessagingEventType, jsonData: String) {
        val context = TimeUtils.now()
        val trackingInfo = TrackingData(jsonData)
        val event: DiscreteEventTracked = when (eventType) {
            MessagingEventType.PushNotificationReceived -> {
                PushNotificationReceived(0L, context, trackingInfo)
            }
            MessagingEventType.PushNotificationPresented -> {
                PushNotificationPresented(context, trackingInfo)
            }
            MessagingEventType.PushNotificationAcknowledged -> {
                PushNotificationAcknowledged(context, trackingInfo)
            }
            MessagingEventType.PushNotificationDismissed -> {
                PushNotificationDismissed(context, trackingInfo)
            }
            // Ignored has no event of its own and is reported as a dismissal.
            MessagingEventType.PushNotificationIgnored -> {
                PushNotificationDismissed(context, trackingInfo)
            }
            MessagingEventType.LocalNotificationScheduled -> {
                // Only this event type parses jsonData for extra fields.
                val msl = LocalNotificationData(jsonData)
                LocalNotificationScheduled(
                    msl.time,
                    msl.title,
                    context, trackingInfo
                )
            }
        }

        // When AuthFailureError() is true, the event is logged at once and never queued.
        if (platform.isReady()) {
            Logger.logEvent(event)
            return
        }

        synchronized(pending) {
            pending.add(event)
        }

        // A listener is registered on every queued call. Its callback drains the whole queue, so
        // events from earlier calls go out too.
        platform.addListener(object : AgentCallback {
            override fun onStatus(status: Status) {
                // no-op
            }

            override fun onUserAgent(userAgent: UserAgent) {
                flush()
            }
        })

        platform.start()
    }

    /**
     * Copies and clears under the lock, then logs outside it, so logEvent never runs while holding
     * pending.
     */
    private fun flush() {
        val events = mutableListOf<DiscreteEvent>()

        synchronized(pending) {
            events.addAll(pending)
            pending.clear()
        }

        for (event in events) {
            Logger.logEvent(event)
        }
    }
}
