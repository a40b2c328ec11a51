package com.netflix.mediaclient.service.user

import app.agent.AgentBase
import app.agent.AgentRegistry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.PlatformClientContext
import app.status.StatusConstants as AppStatusValue

class GameUserManagerImpl(context: PlatformClientContext, list: List<String>) :
    AgentBase(context, list), GameUserManager {

    override val agentName: String = SignInCallback.decodeString("")

    internal val userAgent: UserAgent by lazy { getUserAgent(this) }

    private val listeners: HashMap<Any, UserStatusListener>
    init {
        listeners = HashMap()
    }

    companion object {}

    override fun fetchLoginConfig(callback: GameUserManager.GameUserCallback?) {
        userAgent.getNgpLoginConfiguration(LoginConfigForwarder(callback))
    }

    override fun logout(callback: GameUserManager.Callback?) {
        Log.logInfo(SignInCallback.decodeString(""), SignInCallback.decodeString(""))
        userAgent.logoutUser(LogoutCompleteForwarder(callback))
    }

    override fun refreshProfiles(callback: GameUserManager.Callback?) {
        Log.logInfo(SignInCallback.decodeString(""), SignInCallback.decodeString(""))
        userAgent.refreshProfiles(RefreshProfilesForwarder(callback))
    }

    override fun login(params: LoginParams, callback: GameUserManager.GameUserCallback?) {
        userAgent.loginUser(params, LoginCompleteForwarder(callback))
    }

    // Looks the user agent up by its name in the agent registry.
    private fun getUserAgent(manager: GameUserManagerImpl): UserAgent {
        val host = manager.locator
        val name = SignInCallback.decodeString("")
        val registry = host as AgentRegistry
        return registry.findAgent(UserAgent::class.java) as UserAgent
    }

    override fun getCurrentProfile(): UserProfile? {
        return userAgent.currentProfile
    }

    override fun getAllProfiles(): Array<UserProfile>? {
        return userAgent.allProfiles
    }

    override fun selectProfile(profileId: String?, profileName: String?, callback: GameUserManager.Callback?) {
        val message = SignInCallback.decodeString("") + profileId
        Log.logInfo(SignInCallback.decodeString(""), message)
        userAgent.selectProfile(profileId, profileName, ProfileChangeCallback(callback))
    }

    override fun removeListener2(callback: GameUserManager.GameUserCallback) {
        val listener = listeners[callback]

        listener?.let { userAgent.removeListener(it) }
    }

    override fun addListener2(callback: GameUserManager.GameUserCallback) {
        val listener = LoginStatusListener(this, callback)
        listeners.put(callback, listener)
        userAgent.addListener(listener)
    }

    override fun doInit() {
        val status = AppStatusValue.success
        onStatus(status)
    }

}
