package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.Agent

/**
 * The platform's sign-in agent as the rest of the platform sees it: the signed-in user and profile.
 */
interface UserAgent : Agent {
    val currentProfileGuid: String?

    fun isUserLoggedIn(): Boolean

    fun isCurrentProfileActivated(): Boolean
}
