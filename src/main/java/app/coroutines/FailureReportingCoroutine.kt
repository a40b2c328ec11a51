/*
 * Reports a failure for the player held by `holder`. It builds an `ErrorLogger` from the access
 * manager's event logger and the session id, which is null when there is no session agent. It runs
 * that logger against the user agent, passes the response to `holder.logFailure`, and hands the
 * result to the callback.
 */
package app.coroutines

import app.controller.GameSessionAgent
import com.netflix.games.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FailureReportingCoroutine(private val holder: PlayerAccessHolder,
    private val callback: Callback<String>) {

    suspend fun run() {
        val access = holder.accessManager as PlayerAccessManager
        val agent = access.playerSession as GameSessionAgent?
        val sessionId = agent?.sessionId
        val response =
            ErrorLogger(access.eventLogger, sessionId)
                .execute(access.userAgent)
        val result = holder.logFailure(response)
        // The callback is invoked on the main dispatcher, whatever context `run` was called from.
        withContext(Dispatchers.Main) { callback.onResult(result) }
    }
}
