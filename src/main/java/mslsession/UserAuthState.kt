package mslsession

/**
 * The session's pending user challenge: a user's id with the master token and user ID token kept for
 * it, which an account switch to that user takes once ([current], then [clear]).
 */
class UserAuthState {

    /** A user's id ([name]) with its master token ([entityAuth]) and user ID token ([userAuth]). */
    class Challenge(val name: String, val entityAuth: String, val userAuth: String)

    @Volatile
    var currentUser: Challenge? = null

    fun current(): Challenge? = currentUser

    fun clear() {
        currentUser = null
    }
}
