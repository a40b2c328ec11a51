/*
 * Serves the game menu's settings by reaching platform agents through NetflixPlatformProvider and
 * handing results to callbacks that the caller supplies. Each callback method registers an
 * AgentReadyListener for one agent class, casts the ready agent, calls it, and passes on the
 * outcome. If the agent fails to become ready, the method logs an error and answers with a failure
 * status or an empty value instead. The suspending token method wraps the same listener pattern in
 * suspendCoroutine and runs a TokenFetcher on the IO dispatcher. The only state held is the
 * current profile last seen while listing profiles, which clear drops.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.BuildInfo
import logging.LogTagBase
import app.status.StatusConstants
import status.AuthStatus
import graphql.auth.AuthToken
import graphql.auth.TokenFetcher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuSettingsRepository :
    MenuRepository {
    /**
     * Written only by getProfilesList and reset to null by clear; it stays null until a listing
     * succeeds.
     */
    private var currentProfile: UserProfile? = null

    /**
     *  Clears the cached current profile.
     */
    override fun clear() {
        currentProfile = null
    }

    /**
     *  Method to fetch ESN from agent.
     */
    override fun getEsn( onResponse: (String) -> Unit) {
        // The callback gets a String whether or not the agent comes up: the device id, or an empty
        // string when the id is null or the agent fails, so callers never handle null.
        NetflixPlatformProvider.registerAgentReadyListener(DeviceAuthAgent::class.java, object : AgentReadyListener {
            override fun onReady(readyAgent: Agent) {
                val agent = readyAgent as DeviceAuthAgent
                onResponse(agent.currentDeviceId ?: "")
            }

            override fun onFailed() {
                Log.logError(TAG, FAILURE_MSG)
                onResponse("")
            }
        })
    }

    /**
     *  Method to fetch Build Version.
     */
    override fun getGameAppBuildVersion(context: Context): String {
        // A null version code comes back as an empty string rather than null.
        return BuildInfo.getVersionCode(context) ?: ""
    }

    /**
     *  Method to fetch App Version.
     */
    override fun getGameAppVersion(context: Context): String {
        // A missing app version falls back to a decoded constant, so the result is never null.
        return BuildInfo.getAppVersion(context) ?: MenuSettingsViewModelFactory.decodeString("")
    }

    /**
     *  Method to fetch NGP User Version.
     */
    override fun getNgpUserVersion(): String {
        // Returns a fixed decoded value and asks no agent.
        return MenuSettingsViewModelFactory.decodeString("")
    }

    /**
     *  Method to fetch all the profile list.
     */
    override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        // Listens for the GameUserManagerImpl class but uses the ready agent through the
        // GameUserManager interface; logout, refreshProfiles and selectProfile repeat this
        // pairing.
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(readyAgent: Agent) {
                val agent = readyAgent as GameUserManager
                val profileList = agent.getAllProfiles()?.toList()
                // The current profile is cached before the null check, so the empty-list branch
                // below can still report which profile is selected.
                currentProfile = agent.getCurrentProfile()
                if (profileList != null)
                    onResponse(StatusConstants.OK, profileList, agent.getCurrentProfile())
                else
                    onResponse(StatusConstants.OK, listOf(), currentProfile)
            }

            override fun onFailed() {
                Log.logError(TAG, FAILURE_MSG)
                // A readiness failure reports FAILURE with an empty list and no profile, and
                // leaves the cached profile as it was.
                onResponse(StatusConstants.FAILURE, listOf(), null)
            }
        })
    }

    /**
     *  Method to logout the current profile.
     */
    override fun logout(onResponse: (Status, String?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(readyAgent: Agent) {
                val agent = readyAgent as GameUserManager
                // The base callback runs first, then the status and message are passed to the
                // caller unchanged.
                agent.logout(object : GameUserManager.Callback() {
                    override fun onLogoutComplete(status: Status, message: String?) {
                        super.onLogoutComplete(status, message)
                        onResponse (status, message)
                    }
                })
            }

            override fun onFailed() {
                Log.logError(TAG, FAILURE_MSG)
                onResponse(StatusConstants.FAILURE, null)
            }
        })
    }

    /**
     *  Method to refresh the profile list.
     */
    override fun refreshProfiles(onResponse: (Status) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(readyAgent: Agent) {
                val agent = readyAgent as GameUserManager
                // As in logout, the base callback runs before the status is passed on; the
                // refreshed list itself is not returned here.
                agent.refreshProfiles(object : GameUserManager.Callback() {
                    override fun onRefreshProfilesComplete(status: Status) {
                        super.onRefreshProfilesComplete(status)
                        onResponse(status)
                    }

                })
            }

            override fun onFailed() {
                Log.logError(TAG, FAILURE_MSG)
                onResponse(StatusConstants.FAILURE)
            }
        })
    }

    /**
     *  Method to select a profile as the current profile.
     */
    override fun selectProfile(
        profileGuid: String?,
        pin: String,
        onResponse: (Status, UserProfile?) -> Unit
    ) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(readyAgent: Agent) {
                val agent = readyAgent as GameUserManager
                // The profile guid goes to the agent as given, null included. The response reads
                // the current profile after the change completes, so on a failed change it carries
                // whatever profile the agent still holds as current.
                agent.selectProfile(profileGuid, pin, object : GameUserManager.Callback() {
                    override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {
                        super.onProfileChangeComplete(status, userId, name, localizedMessage)
                        onResponse(status, agent.getCurrentProfile())
                    }
                })
            }

            override fun onFailed() {
                Log.logError(TAG, FAILURE_MSG)
                onResponse(StatusConstants.FAILURE, null)
            }
        })
    }

    /**
     * Creates an auto-login token through the user agent.
     */
    override suspend fun createAutoLoginToken(): AuthToken =
        suspendCoroutine { cont ->
            NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, object : AgentReadyListener{
                // Every path resumes the continuation with a token: the fetched one on success, or
                // a REQUEST_FAILED token with no payload if the fetch throws or the agent fails.
                // Callers therefore get a failed token instead of an exception.
                override fun onReady(readyAgent: Agent) {
                val agent = readyAgent as UserAgent
                    val exceptionHandler =
                        CoroutineExceptionHandler { coroutineContext, coroutineException ->
                            Log.logErrorFormat(TAG, EXCEPTION_MSG, coroutineException)
                            // This handler catches an exception thrown inside the launched
                            // coroutine and turns it into a failed token.
                            cont.resume(AuthToken(AuthStatus.REQUEST_FAILED, null))
                        }
                    val tokenFetcher = TokenFetcher(agent)

                    // A new scope on Dispatchers.IO keeps the fetch off the listener's thread. The
                    // scope is tied to no lifecycle, so cancelling the caller's coroutine does not
                    // cancel the fetch.
                    CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                        val tokenResponse = tokenFetcher.fetchToken()
                        Log.logDebug(TAG, RESPONSE_MSG)
                        cont.resume(tokenResponse)
                    }
                }

                override fun onFailed() {
                    Log.logError(logTag, FAILURE_MSG)
                    cont.resume(AuthToken(AuthStatus.REQUEST_FAILED, null))
                }
            })
        }

    /**
     * The companion supplies the log tag base and the decoded log messages that all the listeners
     * in this class share.
     */
    companion object : LogTagBase(MenuSettingsViewModelFactory.decodeString("")) {
        const val TAG = ""
        private val FAILURE_MSG = MenuSettingsViewModelFactory.decodeString("")
        private val EXCEPTION_MSG = MenuSettingsViewModelFactory.decodeString("")
        private val RESPONSE_MSG = MenuSettingsViewModelFactory.decodeString("")
    }


}
