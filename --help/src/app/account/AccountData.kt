package app.account

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * The signed-in account as a login or an account refresh returns it: the user's id, the account's
 * profiles and the primary profile's token.
 */
class AccountData @JvmOverloads constructor(
    profiles: List<UserProfile>?,
    val userId: String?,
    val primaryProfileToken: IdToken2? = null,
) {
    val profiles: ArrayList<UserProfile>? = profiles?.let { ArrayList(it) }

    /** The profile the account signs in with: the first of its profiles, or null when it has none. */
    fun getCurrentProfile(): UserProfile? = profiles?.firstOrNull()
}
