/*
 * Exposes the player-identity actions (tooltip state, handle availability, suggested handles,
 * saving a handle, listing profiles) as suspend or callback calls on top of agents that become
 * ready asynchronously. Each suspend method wraps
 * NetflixPlatformProvider.registerAgentReadyListener in suspendCoroutine, so the caller stays
 * suspended until onReady or onFailed resumes it. Where onReady does network or agent work, it
 * launches on Dispatchers.IO with exceptionHandler, so a thrown exception resumes the caller with
 * a FAILED result rather than leaving it waiting. Work on suggested handles and tooltips goes
 * through the PlayerAutoHandle that findAutoHandleAgent looks up on every call. getProfilesList
 * and suggestHandleTooltipShown use the same listener pattern but return nothing.
 */
package com.netflix.mediaclient.ui.identity

import app.agent.ClientAgent
import app.autohandle.FetchStatus
import app.autohandle.PlayerAutoHandle
import app.autohandle.SaveStatus
import graphql.HandleAvailabilityRequest
import app.graphql.HandleStatus
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.SetHandleAction
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no agent references of its own; every call looks agents up through
 * NetflixPlatformProvider, so results depend on what the platform has registered at that moment.
 */
class IdentityRepositoryImpl : IdentityRepository {
    /**
     * Written only by getProfilesList's onReady; the same method's null-list branch passes it on
     * to the callback.
     */
    private var currentProfile: UserProfile? = null
    /**
     * Returns null when the platform, its services or a ClientAgent is missing; otherwise returns
     * the ClientAgent's profileRepository, which acts as the PlayerAutoHandle for tooltip and
     * suggestion calls.
     */
    private fun findAutoHandleAgent(): PlayerAutoHandle? {
        val np = NetflixPlatformProvider.getNetflixPlatform()
        val agent: ClientAgent? = np?.services?.let {
            // The nullable cast lets a missing agent fall through to null, but a non-null agent of
            // another type throws ClassCastException here.
            it.findAgent(ClientAgent::class.java) as ClientAgent?
        }
        return if (agent != null) {
            agent.profileRepository
        } else {
            null
        }
    }
    /**
     * Runs synchronously and reloads the feature flags on each call before reading profileFlags
     * for the current profile GUID. Example: if no flag entry matches the GUID, cp is null and the
     * result is true; if the entry has autoHandleToolTipShown set, the result is false; if there
     * is no auto-handle agent, the result is false.
     */
    override fun shouldShowSuggestHandleTooltip(): Boolean {
        val pa = findAutoHandleAgent()
        if (pa != null) {
            pa.loadFeatureFlags()
            val cp = pa.profileFlags.find { f ->
                f.profileGuid == pa.userAgent.getCurrentProfileGuid()
            }
            // Equivalent to cp == null || !cp.autoHandleToolTipShown.
            if ((cp != null && !cp.autoHandleToolTipShown) || cp == null) {
                return true
            }
        }
        return false
    }
    /**
     * Builds a CoroutineExceptionHandler context element for the launches below. Because each
     * launch runs at the root of a fresh CoroutineScope, this handler receives any uncaught
     * exception, logs it and then calls onFailure, which each caller uses to resume its
     * continuation with a FAILED result.
     */
    private fun exceptionHandler(onFailure: () -> Unit) =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            var logTag = ""
            var logMessage = ""

            // Sets IdentityActivity.controlFlowSeed before the strings are loaded; the same
            // sequence appears in every listener in this class.
            init {
                IdentityActivity.controlFlowSeed = 5047
                initStrings()
            }

            // With isReentry true it first runs with the default false and then assigns again, so
            // both paths leave the fields with the same values.
            fun initStrings(isReentry: Boolean = false) {
                if (isReentry) initStrings()
                logTag = IdentityActivity.decodeString("")
                logMessage = IdentityActivity.decodeString("")
            }

            // Logs first, then runs onFailure, so the error is recorded before the suspended
            // caller resumes.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.logErrorFormat(
                    logTag,
                    logMessage,
                    exception
                )
                onFailure()
            }
        }
    /**
     * Waits for the UserAgent, then executes a HandleAvailabilityRequest for the handle on the IO
     * dispatcher and resumes with its result. Both agent failure and a thrown exception resume
     * with Result(SaveStatus.FAILED, null), so callers get one failure shape.
     */
    override suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result {
        return suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener {
                    var logTag = ""
                    var logPrefix = ""
                    var logSuffix = ""
                    var failureMessage = ""

                    init {
                        IdentityActivity.controlFlowSeed = 5047
                        initStrings()
                    }

                    public fun initStrings(isReentry: Boolean = false) {
                        if (isReentry) initStrings()
                        logTag = IdentityActivity.decodeString("")
                        failureMessage = IdentityActivity.decodeString("")
                        logPrefix = IdentityActivity.decodeString("")
                        logSuffix = IdentityActivity.decodeString("")
                    }

                    override fun onReady(readyAgent: Agent) {
                        // The listener is registered for UserAgent, so the cast relies on the
                        // platform handing back that type; any other type throws
                        // ClassCastException.
                        val agent = readyAgent as UserAgent
                        val req = HandleAvailabilityRequest(
                            agent,
                            handle
                        )
                        // A new scope per call is not tied to the caller's scope, so cancelling
                        // the caller does not cancel the request. If execute throws, the handler
                        // resumes with FAILED and the resume below never runs, so the continuation
                        // is resumed once.
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler { continuation.resume(CheckHandleAvailabilityRequest.Result(SaveStatus.FAILED, null)) }) {
                            val res = req.execute()
                            // The debug line joins prefix, handle, suffix and the result's string
                            // form.
                            Log.logDebug(
                                logTag,
                                logPrefix + handle + logSuffix + res
                            )
                            continuation.resume(res)
                        }
                    }

                    override fun onFailed() {
                        Log.logError(logTag, failureMessage)
                        continuation.resume(
                            CheckHandleAvailabilityRequest.Result(
                                SaveStatus.FAILED, null
                            )
                        )
                    }
                })
        }
    }
    /**
     * Uses the UserAgent only as a readiness gate; the suggestion comes from the auto-handle agent
     * on the IO dispatcher.
     */
    override suspend fun fetchSuggestedHandle(): HandleStatus {
        return suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener {
                    var logTag = ""
                    var logMessage = ""

                    init {
                        IdentityActivity.controlFlowSeed = 5047
                        initStrings()
                    }

                    fun initStrings(isReentry: Boolean = false) {
                        if (isReentry) initStrings()
                        logTag = IdentityActivity.decodeString("")
                        logMessage = IdentityActivity.decodeString("")
                    }

                    override fun onReady(readyAgent: Agent) {
                        val agent = readyAgent as UserAgent
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler { continuation.resume(HandleStatus(FetchStatus.FAILED)) }) {
                            // A missing auto-handle agent gives HandleStatus(FetchStatus.FAILED),
                            // the same value the exception handler and onFailed produce.
                            val res = findAutoHandleAgent()?.fetchSuggestedHandle() ?: HandleStatus(
                                FetchStatus.FAILED
                            )
                            continuation.resume(res)
                        }
                    }

                    override fun onFailed() {
                        Log.logError(logTag, logMessage)
                        continuation.resume(HandleStatus(FetchStatus.FAILED))
                    }
                })
        }
    }
    /**
     * Returns its result through the callback instead of suspending. Ready reports OK with the
     * profiles and the current profile. A null profile list still reports OK, but with an empty
     * list. Agent failure reports FAILURE with an empty list and a null profile.
     */
    override fun getProfilesList(callback: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManagerImpl::class.java,
            object : AgentReadyListener {
                var counter = 3709
                var logTag = ""
                var logMessage = ""

                init {
                    IdentityActivity.controlFlowSeed = 5047
                    initStrings()
                }

                fun initStrings(isReentry: Boolean = false) {
                    if (isReentry) initStrings()
                    logMessage = IdentityActivity.decodeString("")
                    logTag = IdentityActivity.decodeString("")
                }
                override fun onReady(readyAgent: Agent) {
                    val agent = readyAgent as GameUserManager
                    // The safe call keeps a null result from getAllProfiles as null, which selects
                    // the empty-list branch below.
                    val profiles = agent.getAllProfiles()?.toList()
                    // Opaque branch: counter starts at 3709, so it is never entered.
                    if (profiles != null && counter <= 3708) {
                        var previous = counter
                        while (true) {
                            previous = counter
                            val shifted = previous + 26
                            if (shifted == 40) {
                                break
                            }
                            if (shifted != 116) {
                                if (shifted != 157) {
                                    continue
                                }
                                counter = (previous xor 0x10a6) % 124 shr 122
                            }
                            counter %= 83
                        }
                        while (true) {
                            counter = (counter % 101 + previous) * 43
                        }
                    }
                    // The stored profile is what the null-list branch passes to the callback.
                    this@IdentityRepositoryImpl.currentProfile = agent.getCurrentProfile()
                    if (profiles != null) {
                        callback(
                            StatusConstants.OK,
                            profiles,
                            agent.getCurrentProfile()
                        )
                    }
                    else callback(
                        StatusConstants.OK,
                        emptyList(),
                        currentProfile
                    )
                }
                // Logs and reports FAILURE; currentProfile is left as it was.
                override fun onFailed() {
                    Log.logError(logTag, logMessage)
                    callback(StatusConstants.FAILURE, emptyList(), null)
                }
            })
    }
    /**
     * Runs SetHandleAction on the IO dispatcher, logs the result and passes it to the auto-handle
     * agent's onStatus before resuming, so that agent sees the outcome before the caller
     * continues. If onStatus throws, the handler resumes with a FAILED result even though the
     * action has already run.
     */
    override suspend fun setHandle(handle: String): SetHandleRequest.Result {
        return suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener {
                    var logTag = ""
                    var logPrefix = ""
                    var logSuffix = ""
                    var failureMessage = ""

                    init {
                        IdentityActivity.controlFlowSeed = 5047
                        initStrings()
                    }

                    fun initStrings(isReentry: Boolean = false) {
                        if (isReentry) initStrings()
                        logPrefix = IdentityActivity.decodeString("")
                        logSuffix = IdentityActivity.decodeString("")
                        failureMessage = IdentityActivity.decodeString("")
                        logTag = IdentityActivity.decodeString("")
                    }

                    override fun onReady(readyAgent: Agent) {
                        val agent = readyAgent as UserAgent
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler { continuation.resume(SetHandleRequest.Result(SaveStatus.FAILED, null, null)) }) {
                            // Needs the ready agent to be a UserAgentImpl; otherwise the
                            // ClassCastException is thrown inside the launch and the handler turns
                            // it into Result(SaveStatus.FAILED, null, null).
                            val res = SetHandleAction(agent as UserAgentImpl, handle).run()
                            Log.logDebug(
                                logTag,
                                logPrefix + handle + logSuffix + res
                            )
                            val pa = findAutoHandleAgent()
                            if (pa != null) {
                                pa.onStatus(res)
                            }
                            continuation.resume(res)
                        }
                    }

                    override fun onFailed() {
                        Log.logError(logTag, failureMessage)
                        continuation.resume(SetHandleRequest.Result(SaveStatus.FAILED, null, null))
                    }
                })
        }
    }
    /**
     * Fire-and-forget: returns at once and records the shown tooltip on the auto-handle agent once
     * the UserAgent is ready. Nothing happens when the auto-handle agent is missing, and onFailed
     * only logs.
     */
    override fun suggestHandleTooltipShown() {
        NetflixPlatformProvider.registerAgentReadyListener(
            UserAgent::class.java,
            object : AgentReadyListener {
                var logTag = ""
                var failureMessage = ""
                init {
                    IdentityActivity.controlFlowSeed = 5047
                    initStrings()
                }

                fun initStrings(isReentry: Boolean = false) {
                    if (isReentry) initStrings()
                    logTag = IdentityActivity.decodeString("")
                    failureMessage = IdentityActivity.decodeString("")
                }

                override fun onReady(readyAgent: Agent) {
                    val agent = readyAgent as UserAgent
                    // Runs directly in onReady rather than on the IO dispatcher, and no exception
                    // handler is installed around it.
                    val pa = findAutoHandleAgent()
                    if (pa != null) {
                        pa.suggestHandleTooltipShown()
                    }
                }

                override fun onFailed() {
                    Log.logError(logTag, failureMessage)
                }
            })
    }
    /**
     * Follows the same flow as fetchSuggestedHandle but asks the auto-handle agent for its
     * prefetched suggestion; a missing agent, agent failure or an exception all resume with
     * HandleStatus(FetchStatus.FAILED).
     */
    override suspend fun usePrefetchedSuggestedHandle(): HandleStatus = suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener {
                    var logTag = ""
                    var failureMessage = ""
                    init {
                        IdentityActivity.controlFlowSeed = 5047
                        initStrings()
                    }

                    fun initStrings(isReentry: Boolean = false) {
                        if (isReentry) initStrings()
                        failureMessage = IdentityActivity.decodeString("")
                        logTag = IdentityActivity.decodeString("")
                    }

                    override fun onReady(readyAgent: Agent) {
                        val agent = readyAgent as UserAgent
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler { continuation.resume(HandleStatus(FetchStatus.FAILED)) }) {
                            val res =
                                findAutoHandleAgent()?.usePrefetchedSuggestedHandle() ?: HandleStatus(
                                    FetchStatus.FAILED
                                )
                            continuation.resume(res)
                        }
                    }
                    // Resumes with the same FAILED status as the other failure paths, so callers
                    // need to handle only one failure value.
                    override fun onFailed() {
                        Log.logError(logTag, failureMessage)
                        continuation.resume(HandleStatus(FetchStatus.FAILED))
                    }
                })
        }
    companion object {
        const val TAG = ""
    }
}
