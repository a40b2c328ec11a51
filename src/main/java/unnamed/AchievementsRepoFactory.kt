package unnamed

import app.agent.ClientAgent
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import discovery.DiscoveryRepoImpl
import discovery.SessionState

/** Makes the discovery repository over the client agent's session (the signed-in user and its GraphQL client). */
object AchievementsRepoFactory {
    fun create(): DiscoveryRepo {
        val clientAgent = NetflixPlatformProvider.getNetflixPlatform()?.getAgentHost()
            ?.findAgent(ClientAgent::class.java) as? ClientAgent
        return DiscoveryRepoImpl(clientAgent?.settings ?: SessionState())
    }
}
