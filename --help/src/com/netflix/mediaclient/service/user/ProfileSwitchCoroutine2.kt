package com.netflix.mediaclient.service.user

import app.status.StatusConstants as AppStatus
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.msl.MslException
import app.auth.ProfileFetcher
import graphql.GraphQLRepository2
import app.license.MslLicenseManager
import app.license.ProfileRepository
import org.json.JSONException
import org.json.JSONObject
import app.agent.AgentRegistry
import app.telemetry.TelemetryService

class ProfileSwitchCoroutine2(
    private val switcher: ProfileSwitchScope,
    private val profileGuid: String?,
    private val callback: UserAgentCallback?,
    private val gamerId: String?
) {
    suspend operator fun invoke() {
        val session = switcher.userState
        val guid = profileGuid
        var profile: UserProfile? = null
        val profiles = session.profiles
        if (profiles != null && !HtmlFormatter.isEmpty(guid)) {
            for (p in profiles) {
                if (p != null) {
                    if (guid == p.getProfileGuid()) {
                        profile = p
                        break
                    }
                }
            }
        }
        if (profile == null) {
            Log.logError(logTag, StringBuilder(profileNotFoundPrefix).append(profileGuid).toString())
            switcher.notifyProfileChange(AppStatus.UNKNOWN_ERROR, callback, null)
            return
        }

        if (profileGuid == null) {
            Log.logError(logTag, noProfileLogText)
            switcher.notifyProfileChange(AppStatus.UNKNOWN_ERROR, callback, null)
            return
        }

        val accountGuid = switcher.userState.userGuid
        if (HtmlFormatter.isEmpty(accountGuid)) {
            Log.logError(logTag, StringBuilder(noGuidLogPrefix).append(accountGuid).toString())
            switcher.notifyProfileChange(AppStatus.UNKNOWN_ERROR, callback, null)
            return
        }

        val eventSender = switcher.loginClient as TelemetryService
        Log.logDebug(flushLogTag, flushLogText)
        // reading the lateinit logger fails when it was never set
        eventSender.manager
        Logger.INSTANCE.flush()

        val repo = switcher.profileRepository as MslLicenseManager
        val client = repo.session

        // the profile reuses the account's stored entry when it has none of its own
        if (client.tokenStore.userIdTokens.get(profileGuid) == null) {
            val storedEntry = client.tokenStore.userIdTokens.get(accountGuid)
            if (storedEntry != null) {
                try {
                    client.tokenStore.userIdTokens.put(profileGuid, storedEntry)
                } catch (ignored: MslException) {
                }
            }
        }

        val req = ProfileFetcher(
            profileGuid,
            gamerId,
            repo.getGraphQLRepository() as GraphQLRepository2
        )
        val result = req.fetchProfile()

        if (result.status.isSucceeded && result.profileInfo != null) {
            val token = result.profileInfo
            Log.logDebug(logTag, StringBuilder(tokenLogPrefix).append(token).toString())

            profile.setGamerProfileId(token.gamerProfileId)
            profile.setGamerAccessToken(token.accessToken)
            profile.setUcid(token.playerId)

            val store = switcher.userState.preferenceStore
            store.values.put(profileGuid, gamerId)

            val json = JSONObject()
            synchronized(store.values) {
                try {
                    for (key in store.values.keys) {
                        json.put(key, store.values.get(key))
                    }
                } catch (ignored: JSONException) {
                }
            }
            PreferenceStore2.save(store.context, settingsKey, json.toString())

            switcher.userState.activateProfile(profile, profileGuid)
            switcher.notifyProfileChange(result.status, callback, null)
            return
        }

        var st: Status = AppStatus.FAILURE
        if (result.status.statusCode == StatusCode.MSL_LOGOUT_REQUIRED) {
            st = result.status
            Log.logError(logTag, StringBuilder(logoutLogPrefix).append(result.status).toString())
            switcher.userService.requestMslLogout()
        } else {
            val state = switcher.userState
            val active = state.currentProfile
            if (active != null && active.getProfileGuid() != null) {
                val agents = state.agentHost
                val key = agentKeyName
                val registry = agents as AgentRegistry
                val agent = registry.findAgent(ProfileRepository::class.java) as ProfileRepository
                val guidValue = active.getProfileGuid()
                val cached = (agent as MslLicenseManager).isCached(guidValue)
                if (cached) {
                    st = result.status
                    Log.logDebug(logTag, activeProfileLogText)
                } else {
                    Log.logError(logTag, failLogText)
                    switcher.userService.requestMslLogout()
                }
            } else {
                Log.logError(logTag, failLogText)
                switcher.userService.requestMslLogout()
            }
        }
        switcher.notifyProfileChange(st, callback, result.localizedMessage)
    }

    companion object {
        private lateinit var accountGuidParamName: String
        private lateinit var profileGuidParamName: String
        private lateinit var profileKeyParamName: String
        private lateinit var noGuidLogPrefix: String
        private lateinit var logoutLogPrefix: String
        private lateinit var activeProfileLogText: String
        private lateinit var mainStatusName: String
        private lateinit var illegalStateMessage: String
        @JvmField
        var seedValue: Int = 7758
        private lateinit var settingsKey: String
        private lateinit var flushLogTag: String
        private lateinit var noProfileLogText: String
        private lateinit var failLogText: String
        private lateinit var agentKeyName: String
        private lateinit var loggerPropertyName: String
        private lateinit var managerPropertyName: String
        private lateinit var defaultStatusName: String
        private lateinit var tokenLogPrefix: String
        private lateinit var flushLogText: String
        private lateinit var logTag: String
        private lateinit var profileNotFoundPrefix: String

        @JvmStatic
        fun bar(z: Boolean) {
            if (z) {
                bar(false)
            }
            mainStatusName = SignInCallback.decodeString("")
            profileGuidParamName = SignInCallback.decodeString("")
            agentKeyName = SignInCallback.decodeString("")
            activeProfileLogText = SignInCallback.decodeString("")
            failLogText = SignInCallback.decodeString("")
            loggerPropertyName = SignInCallback.decodeString("")
            profileKeyParamName = SignInCallback.decodeString("")
            tokenLogPrefix = SignInCallback.decodeString("")
            illegalStateMessage = SignInCallback.decodeString("")
            noProfileLogText = SignInCallback.decodeString("")
            managerPropertyName = SignInCallback.decodeString("")
            defaultStatusName = SignInCallback.decodeString("")
            flushLogTag = SignInCallback.decodeString("")
            noGuidLogPrefix = SignInCallback.decodeString("")
            flushLogText = SignInCallback.decodeString("")
            logTag = SignInCallback.decodeString("")
            profileNotFoundPrefix = SignInCallback.decodeString("")
            accountGuidParamName = SignInCallback.decodeString("")
            logoutLogPrefix = SignInCallback.decodeString("")
            settingsKey = SignInCallback.decodeString("")
        }

        init {
            bar(false)
        }
    }
}
