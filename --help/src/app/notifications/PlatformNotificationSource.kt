package app.notifications

import app.agent.AgentCallback
import com.netflix.games.messaging.internal.NotificationsClientImpl
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

/**
 * Tells the notifications when the user logs in and out: once the platform is ready it follows
 * the user agent, and a user already logged in by then counts as a login.
 */
internal class PlatformNotificationSource(
    private val platform: NetflixPlatform,
) : NotificationsClientImpl.UserStatusNotifier {

    override fun registerCallbacks(callbacks: NotificationsClientImpl.UserStatusNotifier.Callbacks) {
        platform.addListener(object : AgentCallback {
            override fun onStatus(status: Status) {
            }

            override fun onUserAgent(userAgent: UserAgent) {
                userAgent.addListener(object : UserStatusListener {
                    override fun onLogin() {
                        callbacks.onUserLogin()
                    }

                    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
                        callbacks.onUserLogout()
                    }
                })
                if (userAgent.isUserLoggedIn()) {
                    callbacks.onUserLogin()
                }
            }
        })
    }
}
