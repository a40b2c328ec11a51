/*
 * Starts a set of agents in dependency order and reports one start outcome to listeners. The
 * constructor gives every agent the shared registry as its locator, builds the dependency graph
 * and publishes the client context. start() checks the graph, posts a 90-second timeout on the
 * main-looper handler and initializes only the root agents, passing each the resolver built with
 * this instance. onStartComplete, which the timeout task also calls, acts fully only on its first
 * call: it stores the result, cancels the timeout, notifies the queued listeners and clears them.
 * Listeners added after that get an answer at once from the stored result.
 */
package com.netflix.mediaclient.service

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import app.account.StartupCheckTask
import app.agent.AgentBase
import app.agent.AgentCallback
import app.agent.AgentDependencyResolver
import app.agent.AgentHost
import app.agent.AgentRegistry
import app.agent.ZenvaDexLoader
import app.agent.DebugEventReporter
import app.agent.DelayedTaskReceiver
import app.agent.LoginCallbackAdapter
import app.agent.PlatformContextProvider
import app.status.StatusConstants
import app.telemetry.FindActivityContinuation as ClientAgent
import app.telemetry.NetworkConnectionMonitor
import app.telemetry.TelemetryService
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.mediaclient.util.FindActivityContinuation
import com.netflix.mediaclient.util.HandlerHolder
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.nfgsdk.internal.PlatformClientContext
import messages.MessageFormatter2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class NetflixPlatformImpl(
    private val clientContext: PlatformClientContext,
    agents: List<Agent>,
    preAgents: List<Agent>
) : NetflixPlatform {
    
    companion object {
        
        /**
         * Run by timeoutTask on the main looper and reports START_TIMEOUT with no agent. A normal
         * completion removes timeoutTask first, so in that case this never runs.
         */
        @JvmStatic
        fun onStartTimeout(impl: NetflixPlatformImpl) {
            Log.logDebug(NetflixPlatformFactory.decodeString(""), 
                NetflixPlatformFactory.decodeString(""))
            impl.onStartComplete(StatusConstants.START_TIMEOUT, null)
        }
        
        /**
         * Reads the active network, then, if the telemetry agent is ready, copies its queued
         * events while the network is up. It also refreshes the connection monitor. Throws a
         * NullPointerException if no client context is registered or the registry has no telemetry
         * agent.
         */
        @JvmStatic
        fun checkNetworkState(impl: NetflixPlatformImpl) {
            Log.logInfo(NetflixPlatformFactory.decodeString(""),
                NetflixPlatformFactory.decodeString(""))
            
            // Every constructed instance sets this context in init, so the !! holds once any
            // platform exists.
            val platformContext = PlatformContextProvider.getClientContext()!!
            val context = platformContext.getContext()
            
            var activeNetwork: NetworkInfo? = null
            if (context != null) {
                val cm = context.applicationContext.getSystemService(
                    NetflixPlatformFactory.decodeString("")
                ) as ConnectivityManager?
                
                if (cm != null) {
                    // Reading activeNetworkInfo without the network-state permission throws
                    // SecurityException. It is logged here and the check goes on with a null
                    // network.
                    try {
                        activeNetwork = cm.activeNetworkInfo
                    } catch (e: SecurityException) {
                        Log.logErrorFormat(NetflixPlatformFactory.decodeString(""),
                            NetflixPlatformFactory.decodeString(""), e)
                    }
                }
            }
            
            // The network type is read but not acted upon.
            if (activeNetwork != null) {
                activeNetwork.type
                FindActivityContinuation
            }
            
            val telemetryAgent = impl.services.findAgent(ClientAgent::class.java) as ClientAgent?
            if ((telemetryAgent!! as AgentBase).isReady()) {
                val manager = (telemetryAgent as TelemetryService).manager
                if (manager.eventQueue != null && NetworkUtil.isNetworkConnectingOrConnected(manager.context)) {
                    Log.logDebug(NetflixPlatformFactory.decodeString(""),
                        NetflixPlatformFactory.decodeString(""))
                    val eventQueue = manager.eventQueue
                    // The events are copied under the queue's own lock, so the array is a stable
                    // snapshot even if other code writes to the queue under that lock.
                    val events = synchronized(eventQueue!!) {
                        eventQueue.entries.values.toTypedArray()
                    }
                    if (events.isNotEmpty()) {
                        manager.getEventSender()
                        Log.logDebugFormat(NetflixPlatformFactory.decodeString(""),
                            NetflixPlatformFactory.decodeString(""), events.size)
                    }
                }
                
                // This runs whenever the agent is ready, even when the queue is null or the
                // network is down.
                NetworkConnectionMonitor.updateConnectionState(manager.context)
            }
        }
    }
    
    /**
     * The registry every agent gets as its locator. Listeners and the provider look agents up in
     * it by class.
     */
    internal val services: AgentRegistry
    /**
     * Set on the first start() call and cleared by onStartComplete. It makes a second concurrent
     * start() return early.
     */
    private val starting: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set only by the first onStartComplete and never reset. After that, start() refuses to run
     * and addListener answers at once.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)
    /**
     * A concurrent set, because addListener isn't synchronized and may add while onStartComplete
     * iterates. Adding the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<AgentCallback> = ConcurrentHashMap.newKeySet()
    internal var startTimeMillis: Long = 0
    /**
     * Starts as NOT_READY, so isReady is false and late listeners aren't answered until a result
     * is stored.
     */
    private var startResult: LoginCallbackAdapter = LoginCallbackAdapter(StatusConstants.NOT_READY, null)
    internal val handler: Handler
    internal val agentGraph: ZenvaDexLoader
    
    /**
     * Kept as a field so the same Runnable instance can be cancelled with removeCallbacks in
     * onStartComplete.
     */
    private val timeoutTask = Runnable { onStartTimeout(this) }
    private val readyCallback = AgentDependencyResolver(this)
    private val statusReceiver = DelayedTaskReceiver(this)
    internal val networkCheckTask = Runnable { checkNetworkState(this) }
    
    /**
     * services must exist before initAgents, because initAgents assigns it to each agent.
     */
    init {
        HandlerHolder.ensureInitialized()
        handler = Handler(Looper.getMainLooper())
        services = AgentRegistry(clientContext, agents)
        initAgents(agents, preAgents)
        agentGraph = ZenvaDexLoader(agents, preAgents)
        PlatformContextProvider.setClientContext(clientContext)
        DeviceInfo.readMemoryInfo(clientContext.getContext())
    }
    
    /**
     * If a check below throws, starting stays true. Later calls then return at the first check.
     */
    @Synchronized
    override fun start() {
        if (starting.getAndSet(true)) {
            Log.logInfo(NetflixPlatformFactory.decodeString(""),
                NetflixPlatformFactory.decodeString(""))
            return
        }
        
        if (started.get()) {
            Log.logWarning(NetflixPlatformFactory.decodeString(""),
                NetflixPlatformFactory.decodeString(""))
            return
        }
        
        Log.logInfo(NetflixPlatformFactory.decodeString(""),
            NetflixPlatformFactory.decodeString(""))
        
        startTimeMillis = System.currentTimeMillis()
        
        // Pre-agents may declare no dependencies at all.
        agentGraph.preAgents.forEach { agent ->
            if (agent.getDependencies().isNotEmpty()) {
                throw IllegalArgumentException(
                    NetflixPlatformFactory.decodeString("")
                )
            }
        }
        
        // Validates declared dependencies and rejects self-references and cycles.
        agentGraph.agentsByName.values.forEach { agent ->
            val agentName = agent.agentName
            val deps = agent.getDependencies()
            
            if (deps.isEmpty()) {
                Log.logDebugFormat(NetflixPlatformFactory.decodeString(""),
                    NetflixPlatformFactory.decodeString(""), agentName)
            } else {
                deps.forEach { dep ->
                    if (agentName.equals(dep, ignoreCase = true)) {
                        throw IllegalArgumentException(
                            NetflixPlatformFactory.decodeString("")
                        )
                    }
                    
                    // Each dependency must name an agent in agentsByName, or start fails with a
                    // message naming both the agent and the missing dependency.
                    val depAgent = agentGraph.agentsByName[dep]
                        ?: throw IllegalArgumentException(
                            NetflixPlatformFactory.decodeString("")
                            + agent.agentName
                            + NetflixPlatformFactory.decodeString("")
                            + dep
                            + NetflixPlatformFactory.decodeString("")
                        )
                    
                    agentGraph.checkForCycle(agentName, depAgent)
                    // The visited set is cleared after each edge, so every cycle check starts with
                    // no marks left from the one before.
                    agentGraph.visited.clear()
                }
            }
        }
        
        // Start fails with a timeout status if the agents do not finish within 90 seconds.
        handler.postDelayed(timeoutTask, 90000)
        
        // Example: A has no dependencies, B depends on A, and P is a pre-agent. The only root is
        // then A. Agents with dependencies are not initialized here.
        val rootAgents = agentGraph.agentsByName.values.filter { agent ->
            agent !in agentGraph.preAgents && agent.getDependencies().isEmpty()
        }
        
        // The timeout is already posted by this point, so if this throws, START_TIMEOUT is still
        // reported after 90 seconds.
        if (rootAgents.isEmpty()) {
            throw IllegalArgumentException(
                NetflixPlatformFactory.decodeString("")
            )
        }
        
        rootAgents.forEach { root ->
            (root as AgentBase).initialize(readyCallback)
        }
        
        // The logged duration is 90000 / 1000 = 90 seconds.
        Log.logInfo(NetflixPlatformFactory.decodeString(""),
            NetflixPlatformFactory.decodeString("") + (90000 / 1000) + NetflixPlatformFactory.decodeString(""))
    }
    
    override fun getAgentHost(): AgentHost = services
    
    /**
     * Returns true only if the listener was still queued. After completion the set is cleared, so
     * this returns false.
     */
    override fun removeListener(listener: AgentCallback): Boolean {
        Log.logInfo(NetflixPlatformFactory.decodeString(""),
            NetflixPlatformFactory.decodeString("") + listener.hashCode())
        return listeners.remove(listener)
    }
    
    /**
     * Before completion the listener is queued. After completion it is answered once, right away:
     * success hands it the UserAgent, and any other result hands it the stored status.
     */
    override fun addListener(listener: AgentCallback) {
        Log.logInfo(NetflixPlatformFactory.decodeString(""),
            NetflixPlatformFactory.decodeString("") + listener.hashCode())
        
        if (started.get()) {
            when (startResult.status.isSucceeded()) {
                true -> {
                    // A successful start with no UserAgent in the registry throws here instead of
                    // notifying the listener.
                    val userAgent = services.findAgent(UserAgent::class.java)
                        ?: throw IllegalArgumentException(
                            NetflixPlatformFactory.decodeString("").toString()
                        )
                    listener.onUserAgent(userAgent as UserAgent)
                }
                else -> listener.onStatus(startResult.status)
            }
        } else {
            listeners.add(listener)
        }
    }
    
    /**
     * Must run after services is assigned, because each agent's locator is set to that registry.
     */
    fun initAgents(agents: List<Agent>, preAgents: List<Agent>) {
        agents.forEach { (it as AgentBase).locator = services }
        preAgents.forEach { (it as AgentBase).locator = services }
    }
    
    /**
     * Every call clears starting. Only the first call stores the result, notifies the listeners
     * and reports errors.
     */
    @Synchronized
    fun onStartComplete(status: Status, agent: Agent?) {
        HandlerHolder.ensureInitialized()
        starting.set(false)
        
        // These steps come before the started check, so every successful call runs them, including
        // repeated ones.
        if (status.isSucceeded()) {
            val platformContext = PlatformContextProvider.getClientContext()!!
            platformContext.getContext().registerReceiver(statusReceiver,
                IntentFilter(NetflixPlatformFactory.decodeString("")))
            StartupCheckTask(services).run()
        }
        
        // getAndSet lets exactly one call through, even if the timeout and a real completion race.
        if (started.getAndSet(true)) {
            Log.logWarning(NetflixPlatformFactory.decodeString(""),
                NetflixPlatformFactory.decodeString(""))
            return
        }
        
        startResult = LoginCallbackAdapter(status, agent)
        
        // Cancels the pending timeout, so a finished start is not later overwritten by
        // START_TIMEOUT.
        handler.removeCallbacks(timeoutTask)
        
        Log.logDebug(NetflixPlatformFactory.decodeString(""),
            NetflixPlatformFactory.decodeString(""))
        
        listeners.forEach { listener ->
            when (status.isSucceeded()) {
                true -> {
                    val userAgent = services.findAgent(UserAgent::class.java)
                        ?: throw IllegalArgumentException(
                            NetflixPlatformFactory.decodeString("").toString()
                        )
                    listener.onUserAgent(userAgent as UserAgent)
                }
                else -> listener.onStatus(status)
            }
        }
        
        // Clearing the set means no listener is notified twice. Later listeners are answered
        // directly in addListener.
        listeners.clear()
        
        // An error status is logged as an ErrorOccurred event with the status code's value and
        // name and the current game-play session id.
        if (status.isError()) {
            val event = ErrorOccurred(
                null,
                ErrorType.drm,
                ErrorDetails(
                    status.getStatusCode().value.toString(),
                    status.getStatusCode().name,
                    null,
                    Log.getStackTraceText(null),
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
            
            Logger.logEvent(event)
        }
        
        val context = clientContext.getContext()
        DebugEventReporter.logStatus(context, status)
        MessageFormatter2.notifyPlatformStarted()
    }
    
    /**
     * Synchronized with onStartComplete, so it reads the result that call stored. It is false for
     * NOT_READY and for any failure.
     */
    @Synchronized
    override fun isReady(): Boolean = startResult.status.isSucceeded()
}
