/*
 * Sends push-token registration and revocation to a backend and records notification events with
 * an event logger. Registration and revocation share one flow: withTimeoutOrNull bounds the whole
 * call and turns a null (timed-out) result into a Timeout error. Inside that bound, the coroutine
 * first suspends until a listener attached to the agent found for ProfileRepository resumes it
 * with a GraphQLRepository. It then suspends again while a GameErrorReporter or StatusChecker
 * fetch runs, and the result callback resumes it with the final Result. handleNotificationEvent
 * needs no backend call: it maps the event to a discrete tracking event and logs it directly.
 */
package app.notifications

import android.content.Context
import app.agent.AgentHost
import app.agent.AgentRegistry
import app.license.ProfileRepository
import app.platform.SilentLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.games.Result
import com.netflix.games.messaging.internal.NotificationToken
import com.netflix.games.messaging.internal.NotificationsService
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msg.GameErrorReporter
import com.netflix.mediaclient.service.msg.StatusChecker
import com.netflix.mediaclient.util.TimeUtils
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import tracking.LocalNotificationData
import tracking.TrackingData
import kotlin.time.Duration

/**
 * Provides push notifications token handling.
 */
internal class NotificationsServiceImpl(
    private val context: Context,
    private val agentManager: AgentHost,
    private val eventLogger: Logger,
    gameLogger: SilentLogger,
    tag: String,
    private val timeout: Duration,
) : NotificationsService, LoggingContext {
    /**
     * Lets the LoggingContext logInfo calls go to the SilentLogger passed to the constructor.
     */
    override val logger: com.netflix.games.util.Logger = gameLogger

    override val tag: String
        get() = b_2.bzK("")

    /**
     * Register notification token to Backend Service.
     *
     * @param token Push Notification Token
     */
    override suspend fun registerNotificationToken(
        token: NotificationToken,
    ): Result<Unit, NotificationsService.RegisterNotificationTokenError> = withTimeoutOrNull(timeout) {
        registerToken(token)
    } ?: Result.Failure(
        error = NotificationsService.RegisterNotificationTokenError.Timeout,
    )

    /**
     * Runs in two phases: obtain the repository, then run the fetch. Only the first phase is
     * wrapped in try.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun registerToken(
        token: NotificationToken,
    ): Result<Unit, NotificationsService.RegisterNotificationTokenError> {
        logInfo("${b_2.bzK("")}$token)")
        // Only a failure while obtaining the repository is turned into a System error.
        val repository = try {
            // The continuation goes to RegisterAgentListener, and this phase stays suspended until
            // it is resumed through that listener.
            suspendCancellableCoroutine<GraphQLRepository> {
                // An agentManager that is not an AgentRegistry causes a ClassCastException, and a
                // missing agent causes an IllegalStateException. Both are thrown inside the
                // suspend block and become a System failure below.
                RegisterAgentListener(it).also { listener ->
                    val agent: Agent = (agentManager as AgentRegistry).findAgent(ProfileRepository::class.java)
                        ?: throw IllegalStateException(b_2.bzK("") + "")
                    Log.logDebug(b_2.bzK(""), "${b_2.bzK("")}$listener${b_2.bzK("")}${agent.agentName}")
                    agent.addListener(listener)
                }
            }
        } catch (exception: Throwable) {
            return Result.Failure(NotificationsService.RegisterNotificationTokenError.System(exception))
        }

        // Throwables raised here are not caught by this method. The returned Result comes only
        // from RegisterResultCallback resuming cont.
        return suspendCancellableCoroutine { cont ->
            GameErrorReporter(
                token.value,
                context,
                repository,
                RegisterResultCallback(this@NotificationsServiceImpl, cont),
            ).startFetch()
        }
    }

    /**
     * Revoke notification token to Backend Service.
     *
     * @param token Push Notification Token
     */
    override suspend fun revokeNotificationToken(
        token: NotificationToken,
    ): Result<Unit, NotificationsService.RevokeNotificationTokenError> = withTimeoutOrNull(timeout) {
        // Timed out the same way as registration, with the revoke-specific Timeout error.
        revokeToken(token)
    } ?: Result.Failure(NotificationsService.RevokeNotificationTokenError.Timeout)

    @Suppress("TooGenericExceptionCaught")
    private suspend fun revokeToken(
        token: NotificationToken,
    ): Result<Unit, NotificationsService.RevokeNotificationTokenError> {
        // Follows the same two-phase flow as registerToken. Only the fetch differs: StatusChecker
        // takes no Context.
        logInfo("${b_2.bzK("")}$token)")
        // Only a failure while obtaining the repository is turned into a System error.
        val repository = try {
            suspendCancellableCoroutine<GraphQLRepository> {
                RegisterAgentListener(it).also { listener ->
                    val agent: Agent = (agentManager as AgentRegistry).findAgent(ProfileRepository::class.java)
                        ?: throw IllegalStateException(b_2.bzK("") + "")
                    Log.logDebug(
                        b_2.bzK(""),
                        "${b_2.bzK("")}$listener${b_2.bzK("")}${agent.agentName}",
                    )
                    agent.addListener(listener)
                }
            }
        } catch (exception: Throwable) {
            return Result.Failure(NotificationsService.RevokeNotificationTokenError.System(exception))
        }
        // The Result comes only from RevokeResultCallback resuming this continuation; a missing
        // resume is caught by the timeout in revokeNotificationToken.
        return suspendCancellableCoroutine {
            StatusChecker(
                token.value,
                repository,
                RevokeResultCallback(this@NotificationsServiceImpl, it),
            ).startFetch()
        }
    }

    /**
     * Notify that the event was happened.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun handleNotificationEvent(
        event: NotificationEvent,
        data: String?,
    ): Result<Unit, NotificationsService.NotifyNotificationEventError> {
        logInfo("${b_2.bzK("")}$event${b_2.bzK("")}$data)")
        return try {
            // Taken once, so the event and its tracking data carry the same timestamp whichever
            // branch runs.
            val timestamp = TimeUtils.now()
            // Built for every event kind from the raw data string, which may be null.
            val tracking = TrackingData(data)
            val discreteEvent: DiscreteEventTracked = when (event) {
                NotificationEvent.RECEIVED -> PushNotificationReceived(0L, timestamp, tracking)
                NotificationEvent.PRESENTED -> PushNotificationPresented(timestamp, tracking)
                NotificationEvent.ACKNOWLEDGED -> PushNotificationAcknowledged(timestamp, tracking)
                NotificationEvent.DISMISSED -> PushNotificationDismissed(timestamp, tracking)
                // IGNORED is recorded as a PushNotificationDismissed event, so the two cases
                // produce the same event type in the log.
                NotificationEvent.IGNORED -> PushNotificationDismissed(timestamp, tracking)
                // Only SCHEDULED parses data into LocalNotificationData and reads its time and
                // title.
                NotificationEvent.SCHEDULED -> with(
                    LocalNotificationData(data),
                ) {
                    LocalNotificationScheduled(time, title, timestamp, tracking)
                }
            }
            // Sits inside the try, so a failure while logging also becomes a System error, not a
            // thrown exception.
            eventLogger.logEvent(discreteEvent)
            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Failure(NotificationsService.NotifyNotificationEventError.System(exception))
        }
    }

    public companion object
}
