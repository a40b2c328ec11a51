package com.netflix.mediaclient.service.user

import app.auth.AccountFetcher
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountRefresher(val userService: UserAgentImpl) {

    companion object

    fun refreshAccount(callback: RefreshAccountWorkflow.RefreshAccountCallback?, force: Boolean) {
        userService.context.getApplicationContext()
        val pkg: String = userService.getState().context.getPackageName()

        val msg = pkg + SignInCallback.decodeString("")
        Log.logDebug(SignInCallback.decodeString(""), msg)

        val fetcher = AccountFetcher(userService.getGraphQLRepository())

        CoroutineScope(Dispatchers.IO).launch {
            AccountRefreshTask(fetcher, this@AccountRefresher, pkg, force, callback).refresh()
        }
    }
}
