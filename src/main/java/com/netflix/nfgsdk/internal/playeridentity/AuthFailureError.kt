package com.netflix.nfgsdk.internal.playeridentity

import app.agent.AgentCallback
import app.graphql.PlayerIdentityFetcher
import app.graphql.playerStatus
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentity
import com.netflix.android.api.player.RequestStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.leaderboard.b.PlayerIdentityImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's player identity: the player of the current profile, and the public identities of
 * other players looked up with the public-users query. Both need the user agent, which arrives
 * once the platform has started; results reach the callback on the main thread.
 */
class AuthFailureError(netflixSdk: NoConnectionError) : NetflixPlayerIdentity {
    private var userAgent: UserAgent? = null
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        netflixSdk.AuthFailureError().addListener(object : AgentCallback {
            override fun onUserAgent(userAgent: UserAgent) {
                this@AuthFailureError.userAgent = userAgent
            }

            override fun onStatus(status: Status) {}
        })
    }

    override fun getCurrentPlayer(): PlayerIdentity? {
        val agent = userAgent ?: return null
        val playerId = agent.currentPlayerId ?: return null
        return PlayerIdentityImpl(playerId, agent.currentProfile?.fullHandle)
    }

    override fun getPlayerIdentities(playerIds: List<String>, callback: NetflixPlayerIdentity.GetPlayerIdentitiesCallback) {
        val agent = userAgent
        scope.launch {
            val fetched = if (agent == null) null else try {
                PlayerIdentityFetcher(agent, playerIds).fetchPayload()
            } catch (e: Exception) {
                null
            }
            val result = NetflixPlayerIdentity.GetPlayerIdentitiesResult()
            val found = fetched?.data
            if (found == null) {
                result.status = RequestStatus.ERROR_UNKNOWN
                result.description = fetched?.error?.message
            } else {
                result.status = RequestStatus.OK
                // Players that were not found or not available have no identity to hand back, only their status.
                result.identities = found.entries.associate { (id, player) ->
                    id.value to NetflixPlayerIdentity.PlayerIdentityResult(
                        player.profile?.let { PlayerIdentityImpl(id.value, it.handle) },
                        player.playerStatus(),
                    )
                }
            }
            MainScope().launch { callback.onResult(result) }
        }
    }
}
