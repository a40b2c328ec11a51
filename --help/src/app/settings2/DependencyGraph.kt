package app.settings2

import app.agent.AgentBase
import app.status.StatusConstants
import com.netflix.mediaclient.service.user.ProfileDataSource
import com.netflix.mediaclient.service.user.ProfileDataSourceImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The agent that holds the SDK's shared state: the app-start config store and the profile data source,
 * each made when first used. It is ready once the stored config is loaded.
 */
class DependencyGraph(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
) : AgentBase(clientContext, dependencies, ioDispatcher), AppComponent {

    override val agentName = StringLookup.decodeString("")

    val configStore: Lazy<ConfigStore> = lazy { ConfigStore(context) }

    val profileDataSource: Lazy<ProfileDataSource> = lazy { ProfileDataSourceImpl(this) }

    override fun doInit() {
        configStore.value.getConfig()
        onStatus(StatusConstants.OK)
    }
}
