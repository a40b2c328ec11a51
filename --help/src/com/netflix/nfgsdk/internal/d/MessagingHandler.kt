package com.netflix.nfgsdk.internal.d

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import app.agent.AgentBase
import app.agent.AgentCallback
import app.license.ProfileRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.msg.GameErrorReporter
import com.netflix.mediaclient.service.msg.RegisterListener
import com.netflix.mediaclient.service.msg.RevokeListener
import com.netflix.mediaclient.service.msg.StatusChecker
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.NoConnectionError

class MessagingHandler(
    sdk: NoConnectionError
) : NetflixMessaging {

    /**
     * Sends the stored token again when the profile becomes signed in. Login and logout need no
     * action here.
     */
    inner class ProfileChangeListener : UserStatusListener {
        override fun onProfileChange(signedIn: Boolean) {
            if (signedIn) {
                Log.logDebug(
                    pushTag,
                    "UserStatusListener onProfileChange"
                )
                restoreToken()
            }
        }

        override fun onLogin() {
            // no-op
        }

        override fun onLogout(nmLogOutReason: UserAgent.LogoutReason) {
            // no-op
        }
    }

    private val pushTag = "nf_push"
    private val platform: NetflixPlatform = sdk.AuthFailureError()
    private val gameAppContext: GameAppContext = sdk.valueOf()
    private val appContext: Context = gameAppContext.context

    private val eventTracker = PushEventTracker(platform)

    private val platformListener = object : AgentCallback {
        override fun onStatus(status: Status) {
            // no-op
        }

        // After this callback, the stored token is sent, and later profile sign-ins send it again.
        override fun onUserAgent(userAgent: UserAgent) {
            Log.logDebug(
                pushTag,
                "NetflixPlatformListener onInitialized"
            )

            addUserListener(userAgent)
            restoreToken()
        }
    }

    /**
     * Until the platform calls back, no user listener exists and no stored token is sent.
     */
    init {
        sdk.AuthFailureError().addListener(platformListener)
    }

    /**
     * Sends only for a logged-in user whose MSL agent resolves. Otherwise the token stays stored
     * for a later restoreToken.
     */
    private fun handleToken(pushDeviceToken: String) {
        val userAgent: UserAgent? =
            platform.getAgentHost().findAgent(UserAgent::class.java) as UserAgent?
        if (userAgent != null && userAgent.isUserLoggedIn()) {
            // Push token requests are sent through the MSL agent
            val msl = platform.getAgentHost()
                .findAgent(ProfileRepository::class.java) as AgentBase? ?: return

            dispatchToken(pushDeviceToken, msl)
        }
    }

    private fun addUserListener(userAgent: UserAgent?) {
        val userStatusListener: UserStatusListener = ProfileChangeListener()
        userAgent?.addListener(userStatusListener)
    }

    /**
     * Reads the token that onPushToken saved under "nf_push_token". Nothing happens when none was
     * saved.
     */
    private fun restoreToken() {
        val pushDeviceToken = PreferenceStore2.getString(
            appContext, "nf_push_token", null as String?
        )
        if (pushDeviceToken != null) {
            handleToken(pushDeviceToken)
        }
    }

    private fun revokePushToken(pushDeviceToken: String, msl: AgentBase) {
        StatusChecker(
            pushDeviceToken,
            msl.getGraphQLRepository(),
            object : RevokeListener {
                override fun onFailure(res: Status) {
                    Log.logDebugFormat(
                        pushTag,
                        "onRevokePushConsentFailure %s",
                        res
                    )
                }

                override fun onSuccess() {
                    Log.logDebug(pushTag, "onRevokePushConsentSuccessful")
                }
            }
        ).startFetch()
    }

    private fun dispatchToken(
        pushDeviceToken: String,
        msl: AgentBase
    ) {
        // Notification permission picks the request: enabled registers the token, and disabled
        // revokes it. Turning notifications off is therefore sent on the next restore.
        val manager = NotificationManagerCompat.from(appContext)
        val notificationsEnabled = manager.areNotificationsEnabled()
        "notificationsEnabled=$notificationsEnabled"
        if (notificationsEnabled) {
            registerDevice(pushDeviceToken, msl)
        } else {
            revokePushToken(pushDeviceToken, msl)
        }
    }

    private fun registerDevice(pushDeviceToken: String, msl: AgentBase) {
        GameErrorReporter(
            pushDeviceToken,
            appContext,
            msl.getGraphQLRepository(),
            object : RegisterListener {
                override fun onSuccess() {
                    Log.logDebug(
                        pushTag,
                        "onRegisterPushDeviceTokenSuccessful"
                    )
                }

                override fun onFailure(res: Status) {
                    Log.logDebugFormat(
                        pushTag,
                        "onRegisterPushDeviceTokenFailure %s",
                        res
                    )
                }
            }
        ).startFetch()
    }

    /**
     * Returns early when logEx.AuthFailureError(deepLinkURL) is true.
     */
    override fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean) {
        if (HtmlFormatter.isEmpty(deepLinkURL)) return

        val sb  = StringBuilder(deepLinkURL)

        if (deepLinkURL.contains("?")) {
            sb.append("&")
        } else {
            sb.append("?")
        }

        sb.append("processedByGame=").append(processedByGame)
        Logger.addContext(DeepLinkInput(sb.toString(), 1.0))
    }

    override fun onMessagingEvent(eventType: NetflixMessaging.MessagingEventType, jsonData: String) {
        eventTracker.track(eventType, jsonData)
    }

    override fun onPushToken(pushDeviceToken: String) {
        "onPushToken pushDeviceToken = $pushDeviceToken"
        // Stored before the check, so restoreToken can send it later if AuthFailureError() is
        // false now.
        PreferenceStore2.putString(appContext, "nf_push_token", pushDeviceToken)
        if (platform.isReady()) {
            handleToken(pushDeviceToken)
        }
    }
}
