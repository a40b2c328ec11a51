package app.agent

import android.app.Application
import android.os.HandlerThread
import app.status.ActivityTracker
import com.netflix.mediaclient.service.Agent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class AgentRegistry(platformClientContext: PlatformClientContext, agents: kotlin.collections.List<Agent>) : AgentHost {

    val agentsByName = agents.associateBy { it.agentKey }.toMutableMap()
    override val storeAlias: ActivityTracker get() = store
    override val storeSnapshot: ActivityTracker get() = store
    val store = ActivityTracker(platformClientContext)
    val storeApi: NgpStoreApi = NgpStoreApi.createNgpStoreApi(platformClientContext, this)
    val handlerThread = HandlerThread("")

    init {
        handlerThread.start()
        val application = platformClientContext.context as Application
        application.registerActivityLifecycleCallbacks(store)
    }

    override fun findAgent(c: Class<*>): Agent? =
        agentsByName.values.firstOrNull { c.isInstance(it)
        } as Agent?
}
