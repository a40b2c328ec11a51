package com.netflix.mediaclient.service

import app.controller.GameSessionAgent
import app.controller.ProfileRef
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext

object NetflixPlatformProvider {
    
    private var platform: NetflixPlatformImpl? = null
    
    @Synchronized
    fun createNetflixPlatform(context: PlatformClientContext): NetflixPlatformImpl {
        val newPlatform = NetflixPlatformFactory.createNetflixPlatform(context)
        platform = newPlatform
        return newPlatform as NetflixPlatformImpl
    }
    
    @Synchronized
    fun getOrCreateNetflixPlatform(clientContext: PlatformClientContext): NetflixPlatform {
        val existing = platform
        if (existing != null) {
            return existing
        }
        return createNetflixPlatform(clientContext)
    }
    
    fun getNetflixPlatform(): NetflixPlatformImpl? = platform
    
    @Synchronized
    fun <T : Agent> registerAgentReadyListener(agentClass: Class<T>, listener: AgentReadyListener) {
        val currentPlatform = platform
        
        if (currentPlatform == null) {
            listener.onFailed()
            return
        }
        
        val services = currentPlatform.services
        val agent = services.findAgent(agentClass)
            ?: throw IllegalStateException(
                NetflixPlatformFactory.decodeString("") + agentClass.simpleName
            )
        
        Log.logDebug(NetflixPlatformFactory.decodeString(""),
            NetflixPlatformFactory.decodeString("") + listener + NetflixPlatformFactory.decodeString("") + agent.agentName)
        
        agent.addListener(listener)
    }
    
    /** The provider itself, for callers that name the object's instance. */
    val INSTANCE: NetflixPlatformProvider
        get() = this

    /** The game session's id, for callers that read it as a property. */
    @get:JvmName("gamePlaySessionIdValue")
    val gamePlaySessionId: String?
        get() = getGamePlaySessionId()

    fun getGamePlaySessionId(): String? {
        val currentPlatform = platform
        val services = currentPlatform?.services
        val gameLaunchAgent = services?.findAgent(ProfileRef::class.java) as ProfileRef?
        return (gameLaunchAgent as GameSessionAgent?)?.getSessionId()
    }
}
