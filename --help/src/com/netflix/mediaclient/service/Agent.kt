package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * A part of the platform that starts once the agents it depends on (by name) are ready.
 */
interface Agent {
    val agentName: String

    /** The key the registry and the graph hold the agent under: its name, or its class when the (hidden) name reads empty. */
    val agentKey: String get() = agentName.ifEmpty { javaClass.name }

    fun getDependencies(): List<String>

    fun isInitCalled(): Boolean

    fun isReady(): Boolean

    /** Marks one dependency ready; true once all of them are. */
    fun addDependencyResolved(serviceName: String): Boolean

    fun addListener(r: AgentReadyListener)

    fun getClientContext(): PlatformClientContext
}
