package app.coroutines

import app.agent.AgentCallback
import app.status.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the platform's start status: its failure status, or OK once the user agent is there. */
class StatusContinuationCallback(private val continuation: Continuation<Status>) : AgentCallback {

    override fun onStatus(status: Status) = continuation.resume(status)

    override fun onUserAgent(userAgent: UserAgent) = continuation.resume(StatusConstants.OK)
}
