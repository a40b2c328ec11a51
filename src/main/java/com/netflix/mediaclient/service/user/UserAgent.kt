package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.Agent

/**
 * The platform's sign-in agent as the rest of the platform sees it: the signed-in user and profile.
 */
interface UserAgent : Agent {
    val currentProfileGuid: String?

    fun isUserLoggedIn(): Boolean

    fun isCurrentProfileActivated(): Boolean

    /** Where the signed-in user stands: signed out, signed in without a ready profile, or ready to play. */
    enum class UserState { SIGNED_OUT, SIGNED_IN, ACCOUNT_COMPLETE }

    /** Why the user was signed out. */
    enum class LogoutReason { USER_REQUEST, MSL, SharedLogout, NgpAccessDeniedLogoutSuggested, PENDING_LOGOUT, SKIP_LOGOUT_STORE }
}
