package com.netflix.mediaclient.service.user

import android.os.Handler
import app.auth.LoginHandler
import com.netflix.mediaclient.Log
import graphql.GraphQLRepository2
import license.ProfileStore2

/**
 * Handles password login.
 */
class PasswordLoginHandler(handler: Handler, userService: UserAgentImpl, profileStore: ProfileStore2) :
    UserProfileSwitchHandler(handler, userService, profileStore) {

    companion object

    /**
     * Performs password login.
     */
    fun loginWithPassword(
        userCredentialRegistryCredential: LoginParams,
        callback: PasswordLoginListener,
        retryOnFailure: Boolean
    ) {
        val profileGuid = serviceManager.getState().credentials.token
        if (profileGuid != null) {
            Log.logWarning(SignInCallback.decodeString(""), SignInCallback.decodeString("") + profileGuid)
        }
        serviceManager.getState().credentials.setToken(SignInCallback.decodeString(""))
        val loginCallback = PasswordLoginCallback(this, callback, retryOnFailure, userCredentialRegistryCredential)
        LoginHandler(serviceManager.getGraphQLRepository() as GraphQLRepository2, userCredentialRegistryCredential, loginCallback).launchLogin()
    }
}
