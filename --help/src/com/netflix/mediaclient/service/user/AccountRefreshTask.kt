package com.netflix.mediaclient.service.user

import app.account.AccountData
import app.auth.AccountFetcher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.status.DetailedStatusError

    internal class AccountRefreshTask(
        private val fetcher: AccountFetcher,
        private val refresher: AccountRefresher,
        private val packageName: String,
        private val force: Boolean,
        private val callback: RefreshAccountWorkflow.RefreshAccountCallback?
    ) {
        suspend fun refresh() {
            val result = fetcher.fetch()
            if (result.statusCode == StatusCode.OK) {
                val message: String = accountDataPrefix + result.data
                Log.logDebug(refreshTag, message)
                val state = refresher.userService.getState()
                val accountData: AccountData = result.data!!
                val profiles = accountData.profiles
                if (profiles != null) {
                    state.profiles = profiles
                    Log.logDebugFormat(profileTag, selectedGuidFormat, state.credentials.token)
                    val currentProfile = profiles.firstOrNull { userProfile ->
                        userProfile.getProfileGuid() != null &&
                                userProfile.getProfileGuid() == state.credentials.token
                    }
                    if (currentProfile != null) {
                        Log.logDebugFormat(profileTag, matchedProfileFormat, currentProfile)
                        // Carry the gamer ids of the previous profile over when the refreshed one lacks them.
                        val previousProfile = state.currentProfile
                        val profileId = previousProfile?.getGamerProfileId()
                        val token = previousProfile?.getGamerAccessToken()
                        if (currentProfile.getGamerProfileId() != null) {
                            Log.logDebugFormat(profileTag, existingGamerProfileIdFormat, currentProfile.getGamerProfileId())
                        } else {
                            Log.logDebugFormat(profileTag, missingGamerProfileIdFormat, profileId)
                            currentProfile.setGamerProfileId(profileId)
                        }
                        if (currentProfile.getGamerAccessToken() != null) {
                            Log.logDebugFormat(profileTag, existingAccessTokenFormat, "***")
                        } else {
                            Log.logDebugFormat(profileTag, missingAccessTokenFormat, token?.let { "***" })
                            currentProfile.setGamerAccessToken(token)
                        }
                        state.currentProfile = currentProfile
                    } else {
                        state.currentProfile = null
                    }
                    UserProfileUtils.saveProfiles(state.context, state.profiles)
                } else {
                    Log.logError(profileTag, noProfilesMessage)
                }
                Log.logDebugFormat(refreshTag, refreshSucceededFormat, packageName)
            } else {
                Log.logErrorFormat(refreshTag, refreshFailedFormat, packageName)
                if (!force) {
                    refresher.userService.getState().credentials.clearCachedCredentials()
                }
            }
            withContext(Dispatchers.Main) {
                callback?.onAccountDataRefreshDone(result.data, DetailedStatusError(result.statusCode))
            }
        }

        companion object {
            private var missingGamerProfileIdFormat = ""
            private var existingGamerProfileIdFormat = ""
            private var existingAccessTokenFormat = ""
            private var noProfilesMessage = ""
            private var refreshTag = ""
            private var profileTag = ""
            private var accountDataPrefix = ""
            private var matchedProfileFormat = ""
            private var missingAccessTokenFormat = ""
            private var refreshSucceededFormat = ""
            private var selectedGuidFormat = ""
            private var refreshFailedFormat = ""
            private fun initStrings(reinit: Boolean) {
                if (reinit) initStrings(false)
                missingGamerProfileIdFormat = SignInCallback.decodeString("")
                existingGamerProfileIdFormat = SignInCallback.decodeString("")
                existingAccessTokenFormat = SignInCallback.decodeString("")
                noProfilesMessage = SignInCallback.decodeString("")
                refreshTag = SignInCallback.decodeString("")
                profileTag = SignInCallback.decodeString("")
                accountDataPrefix = SignInCallback.decodeString("")
                matchedProfileFormat = SignInCallback.decodeString("")
                missingAccessTokenFormat = SignInCallback.decodeString("")
                refreshSucceededFormat = SignInCallback.decodeString("")
                selectedGuidFormat = SignInCallback.decodeString("")
                refreshFailedFormat = SignInCallback.decodeString("")
            }

            init {
                initStrings(false)
            }
        }

    }
