package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent

/**
 * The outcome of a platform start: its status and the agent that failed, if one did.
 */
class LoginCallbackAdapter(val status: Status, val agent: Agent?)
