package app.auth

import app.account.AccountData
import com.netflix.mediaclient.android.app.Status

/** Told the end of a login request: the account it brought (when it succeeded) and its status. */
interface LoginCallback {
    fun onLoginComplete(accountData: AccountData?, status: Status)
}
