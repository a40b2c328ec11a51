package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Ends the leaderboards' running requests when the user signs out: they are cancelled with the
 * message the leaderboards recognise as a sign-out, and later requests run on a fresh scope.
 */
internal class logDx(private val leaderboards: NetworkError) : UserStatusListener {
    override fun onLogout(reason: UserAgent.LogoutReason?) {
        val running = leaderboards.scope
        leaderboards.scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        running.cancel(CancellationException("user signed out"))
    }
}
