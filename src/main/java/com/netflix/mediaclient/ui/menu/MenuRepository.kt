package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import graphql.auth.AuthToken

/** What the menu asks of the platform: the device and game versions, the profiles, logout, the auto-login token. */
interface MenuRepository {
    fun clear()
    fun getEsn(onResponse: (String) -> Unit)
    fun getGameAppBuildVersion(context: Context): String
    fun getGameAppVersion(context: Context): String
    fun getNgpUserVersion(): String
    fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit)
    fun logout(onResponse: (Status, String?) -> Unit)
    fun refreshProfiles(onResponse: (Status) -> Unit)
    fun selectProfile(profileGuid: String?, pin: String, onResponse: (Status, UserProfile?) -> Unit)
    suspend fun createAutoLoginToken(): AuthToken
}
