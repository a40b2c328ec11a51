package com.netflix.mediaclient.service.user

import app.account.AccountData
import com.netflix.mediaclient.android.app.Status
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RefreshProfilesCallback(private val continuation: CancellableContinuation<Unit>) :
    RefreshAccountWorkflow.RefreshAccountCallback {

    override fun onAccountDataRefreshDone(accountData: AccountData?, status: Status) {
        continuation.resume(Unit)
    }
}
