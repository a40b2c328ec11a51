/*
 * Runs the common life cycle shared by agents. initialize launches the subclass's doInit on the
 * agent's coroutine context. If doInit throws, the failure is logged, reported and turned into an
 * INIT_FAILED status. onStatus records a status, posts the result to the init listener on the main
 * dispatcher and hands each queued ready listener its callback. addListener either posts a
 * callback at once or queues the listener until a status arrives. Dependencies are tracked by name
 * in a map that addDependencyResolved flips to true. Members touching the status run under the
 * instance lock, and readyListeners also takes its own lock, always second.
 */
package app.agent

import android.content.Context
import app.crashreport.Breadcrumbs
import app.crashreport.CrashReporterDelegate
import app.requests.GraphQLAgentLookup
import app.requests.RequestQueueAgent
import app.status.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * With the default context, doInit and every launch run on Dispatchers.Default unless another
 * dispatcher is named. That context carries no Job, so each launched coroutine has no parent.
 */
abstract class AgentBase @JvmOverloads constructor(
    @JvmField protected val clientContext: PlatformClientContext,
    dependencies: List<String>,
    override val coroutineContext: CoroutineContext = Dispatchers.Default,
) : Agent, CoroutineScope {

    companion object {
        @JvmField
        var stateCounter: Int = 9487
    }

    final override fun isInitCalled(): Boolean = initCalled

    // The names of the agents depended on are hidden strings; read as empty, they name no agent.
    private val dependencies: List<String> = dependencies.filter { it.isNotEmpty() }

    protected var status: Status? = null
    private var initCalled = false
    private var statusListener: StatusListener? = null
    private var startTimeMillis : Long = 0
    protected val breadcrumbs: Breadcrumbs = CrashReporterDelegate.getInstance()
    /**
     * Every filtered dependency starts unresolved: for dependencies ["a", "", "b"] this map is
     * {a=false, b=false}. Being built from the filtered list, an empty name never has to be
     * resolved.
     */
    private val dependencyResolved = this.dependencies.associateWith { false }.toMutableMap()
    val context: Context = clientContext.context
    protected val packageName: String = context.getPackageName();
    /**
     * Must be assigned before getGraphQLRepository runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var locator: AgentHost
    /**
     * Holds listeners that asked before any status was recorded, until onStatus answers and clears
     * them.
     */
    internal val readyListeners = ArrayList<AgentReadyListener>()
    val isMandatory: Boolean = true

    final override fun getDependencies(): List<String> {
        return dependencies
    }

    final override fun getClientContext(): PlatformClientContext {
        return clientContext
    }

    @Synchronized
    fun hasSucceededStatus(): Boolean {
        // Is false while no status is recorded, and true only for a recorded status whose isError
        // holds; addListener and onStatus use it to pick the failure callback.
        return status?.isError() == true
    }

    @Synchronized
    fun initialize(listener: StatusListener) {

        Log.logDebug("", agentName)

        // A second call throws IllegalStateException. The flag is set before doInit is launched,
        // so a failed init cannot be started again on this instance.
        if (initCalled) {
            throw IllegalStateException("$agentName")
        }
        initCalled = true
        statusListener = listener

        // initialize returns at once; doInit runs later in the coroutine, which does not hold the
        // instance lock.
        launch {
            Log.logDebug("", "$agentName")

            // Set inside the coroutine, so the duration logged by onStatus counts from when doInit
            // actually began.
            startTimeMillis = System.currentTimeMillis()

            try {
                doInit()
            }
            catch (e: Throwable) {
                val error = "$agentName"
                breadcrumbs.leaveBreadcrumb("$error${e.message}")

                Log.logDebug("", "")

                Log.logErrorFormatWithThrowable("", e, error, *arrayOf<Any>())

                val failedStatus = StatusConstants.INIT_FAILED

                Logger.logEvent(ErrorOccurred(
                    null, ErrorType.drm,
                    ErrorDetails(
                        error,
                        failedStatus.statusCode.name,
                        null,
                        Log.getStackTraceText(e),
                        null
                    ), NetflixPlatformProvider.getGamePlaySessionId()))

                onStatus(failedStatus)
            }
        }
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        JSONException::class
    )
    abstract fun doInit()

    @Synchronized
    fun onStatus(status: Status) {
        this.status = status
        val statusListener = statusListener
        // Example: doInit started at 1000 ms and this status arrives at 1250 ms, so 250 is logged.
        val duration = System.currentTimeMillis() - startTimeMillis

        // A negative status code value is treated as an error and logged at error level.
        if (status.statusCode.value < 0) {
            Log.logError("", "$agentName${status.statusCode.name}")

            Log.logDebug("", "")
        }

        Log.logDebug("", "$agentName${status.statusCode.value}$duration")
        // The init listener is called on the main dispatcher after this method returns, so it
        // never runs under the instance lock.
        statusListener?.let { launch(Dispatchers.Main) { it.onAgentResult(this@AgentBase, status) } }

        synchronized(readyListeners) {
            for (listener in readyListeners) {
                if (isReady()) {
                    launch(context = Dispatchers.Main,
                        block = { readyCallback(listener, this@AgentBase) })
                } else if (hasSucceededStatus()) {
                    launch(context = Dispatchers.Main,
                        block = { notifyFailed(listener) })
                } else {
                    // A status that is neither succeeded nor error throws here. Listeners handled
                    // before it are already posted, clear is skipped, and the rest stay queued.
                    throw IllegalArgumentException("")
                }
            }

            // Clearing keeps each listener from being answered twice; later addListener calls are
            // answered directly.
            readyListeners.clear()
        }
    }

    @Synchronized
    final override fun isReady(): Boolean {
        var ready = false
        val st = status

        // The result is true only when a status is recorded and reports success; a null or failed
        // status leaves ready false.
        if (st != null && st.isSucceeded()) {
            // stateCounter starts above 9486, so this loop is normally skipped
            if (stateCounter <= 9486) {
                while (true) {
                    val resultVal = stateCounter
                    when (resultVal + 26) {
                        24 -> {
                            stateCounter = resultVal % 81
                        }
                        131 -> {
                            while (true) {
                                stateCounter = stateCounter % 85 % 123
                            }
                        }
                        186 -> {
                            stateCounter = resultVal shr 69
                            return true
                        }
                        315 -> {
                            while (true) {
                                stateCounter += resultVal
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
            ready = true
        }
        return ready
    }

    @Synchronized
    final override fun addDependencyResolved(serviceName: String): Boolean {
        // Throws for any name not listed as a dependency, including this agent's own name.
        if (!isDependency(serviceName)) {
            throw IllegalArgumentException("$serviceName$agentName");
        }
        dependencyResolved[serviceName] = true
        // Example with dependencies a and b: resolving "a" returns false, then resolving "b"
        // returns true.
        return areAllDependenciesResolved()
    }

    @Synchronized
    final override fun addListener(r: AgentReadyListener) {
        // Order matters: success is checked before failure, and anything else is queued. Because
        // onStatus holds the same instance lock, a listener cannot be queued after the queue has
        // been drained.
        when {
            isReady() -> launch(
                context = Dispatchers.Main,
                block = { readyWithAgent(r, this@AgentBase) }
            )
            hasSucceededStatus() -> launch(
                context = Dispatchers.Main,
                block = { failedCallback(r) }
            )
            else -> synchronized(readyListeners) { readyListeners.add(r) }
        }
    }

    @Synchronized
    fun areAllDependenciesResolved(): Boolean {
        // An agent with no dependencies counts as resolved straight away.
        if (dependencies.isEmpty()) {

            Log.logDebug("", "")
            return true
        }
        Log.logDebug("", "${dependencies.size}${dependencyResolved.size}$agentName${hashCode()}")

        for ((key, value) in dependencyResolved)
          Log.logDebug("", "$agentName$key$value")

        // One unresolved entry is enough to return false.
        for (value in dependencyResolved.values) {
            if (!value) {
                Log.logDebug("", "$agentName" + "")
                return false
            }
        }

        Log.logDebug("", "" + agentName + "")
        return true
    }

    fun isDependency(s: String?): Boolean {
        if (s == null) {
            return false
        }
        // The comparison with agentName ignores case, while the match against dependencies below
        // is exact. So for an agent named "Auth", "auth" is never a dependency.
        if (s.equals(agentName, true)) {
            return false
        }
        for (d in dependencies) {
            if (s == d) {
                return true
            }
        }
        return false
    }

    open fun getGraphQLRepository(): GraphQLRepository {
        // Takes the first registered agent that is an instance of GraphQLAgentLookup, and throws
        // IllegalStateException when none is found.
        val nullableService = locator.findAgent(GraphQLAgentLookup::class.java) as GraphQLAgentLookup?
        if (nullableService == null) {
            throw IllegalStateException("")
        }
        // The found agent must also be a RequestQueueAgent, or this cast throws
        // ClassCastException.
        return (nullableService as RequestQueueAgent).getGraphQLRepository()
    }
}
