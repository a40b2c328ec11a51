/*
 * Reads the app config through the registry and checks whether account info is enabled in it. If
 * it is not, the MSL client is told its credentials changed. The account is then refreshed with
 * this task wrapped in an AchievementStatusConverter.
 */
package app.account

import app.agent.AgentRegistry
import app.settings2.AppComponent
import app.settings2.DependencyGraph
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.AccountRefresher

/**
 * Runs at startup: refreshes the MSL client unless the account info flag
 * in the config is enabled, then refreshes the account.
 */
internal class StartupCheckTask(registry: AgentRegistry) : AccountTask(registry) {

    init {
        Log.logDebug(StartupCheckTask.Companion.logTag, StartupCheckTask.Companion.constructorLogMessage)
    }

    override fun run() {
        Log.logDebug(StartupCheckTask.Companion.logTag, StartupCheckTask.Companion.startLogMessage)
        // The `as` cast throws if the registry returns null or an agent that is not a
        // DependencyGraph.
        val config = (registry.findAgent(AppComponent::class.java) as DependencyGraph)
            .configStore.value.getConfig()
        // A missing account info object or a null flag both count as false, so the MSL step runs.
        val hasProfiles = config.getAccountInfo()?.isEnabled == true

        Log.logDebugFormat(StartupCheckTask.Companion.logTag, StartupCheckTask.Companion.statusLogMessage, hasProfiles)
        if (!hasProfiles) {
            // This step comes before the account refresh below.
            getUserAgent().getMslClient().onCredentialsChanged()
        }

        Log.logDebug(StartupCheckTask.Companion.refreshLogTag, StartupCheckTask.Companion.completionLogMessage)
        AccountRefresher(getUserAgent()).refreshAccount(AchievementStatusConverter(this), true)
    }

    companion object {
        private val logTag = AchievementStatusConverter.decode("")
        private val refreshLogTag = AchievementStatusConverter.decode("")
        private val constructorLogMessage = AchievementStatusConverter.decode("")
        private val startLogMessage = AchievementStatusConverter.decode("")
        private val statusLogMessage = AchievementStatusConverter.decode("")
        private val completionLogMessage = AchievementStatusConverter.decode("")
    }
}
