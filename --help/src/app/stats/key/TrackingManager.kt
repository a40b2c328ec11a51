package app.stats.key

import android.content.Context
import app.agent.AgentRegistry
import app.settings2.AppComponent
import app.settings2.ConfigStore
import app.settings2.DependencyGraph
import app.ui2.FeatureBootstrap
import com.netflix.mediaclient.service.NetflixPlatform

object TrackingManager {

    var trackingSession: StatsHost? = null
        private set

    /**
     * Creates the tracking session once, from the key found in the app component's config.
     */
    fun initialize(
        applicationContext: Context,
        netflixPlatform: NetflixPlatform
    ) {
        if (trackingSession == null) {

            val accessor = (netflixPlatform.getAgentHost() as AgentRegistry).findAgent(
                AppComponent::class.java
            ) as AppComponent?

            if (accessor != null) {

                val config = ((accessor as DependencyGraph).configStore.value as ConfigStore).load().appQoeConfig

                val statKey = config?.let { cfg ->
                    StatKey(
                        cfg.first,
                        cfg.second,
                        cfg.third,
                        cfg.fourth,
                        cfg.fifth,
                        cfg.sixth
                    )
                }

                val sessionObj = statKey?.let {
                    FeatureBootstrap(
                        applicationContext,
                        netflixPlatform,
                        it
                    )
                }

                if (sessionObj != null) {
                    trackingSession = sessionObj
                }
            }
        }
    }
}
