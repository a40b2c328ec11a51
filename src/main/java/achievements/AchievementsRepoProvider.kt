package achievements

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.agent.ClientAgent

/** The achievements repository over the platform's user repository, as the menu builds it. */
object AchievementsRepoProvider {
    fun create(): AchievementsRepo {
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        val remoteServiceClient = platform?.getAgentHost()?.findAgent(ClientAgent::class.java) as? ClientAgent
        return AchievementsRepoImpl(remoteServiceClient?.userRepository)
    }
}
