package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data

/**
 * The sign-in agent as the screens use it: login, logout, the profiles and the choice of one.
 */
interface GameUserManager {

    /** What the manager reports back: the outcome of each request and the sign-in changes. */
    interface GameUserCallback {
        fun onLoginConfigResponse(status: Status, response: Data?)
        fun onLoginComplete(status: Status, userId: String?, name: String?)
        fun onLogoutComplete(status: Status, message: String?)
        fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?)
        fun onRefreshProfilesComplete(status: Status)
    }

    /** A callback that answers only what it overrides. */
    open class Callback : GameUserCallback {
        override fun onLoginConfigResponse(status: Status, response: Data?) {}
        override fun onLoginComplete(status: Status, userId: String?, name: String?) {}
        override fun onLogoutComplete(status: Status, message: String?) {}
        override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {}
        override fun onRefreshProfilesComplete(status: Status) {}
    }

    fun fetchLoginConfig(callback: GameUserCallback?)
    fun logout(callback: Callback?)
    fun refreshProfiles(callback: Callback?)
    fun login(params: LoginParams, callback: GameUserCallback?)
    fun getCurrentProfile(): UserProfile?
    fun getAllProfiles(): Array<UserProfile>?
    fun selectProfile(profileId: String?, profileName: String?, callback: Callback?)
    fun removeListener2(callback: GameUserCallback)
    fun addListener2(callback: GameUserCallback)
}
