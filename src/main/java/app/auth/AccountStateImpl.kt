package app.auth

import account.AccountState

/** A user's credentials as a secured request carries them: the master token and the user ID token kept for the user. */
class AccountStateImpl(val entityAuth: String, val userAuth: String) : AccountState
