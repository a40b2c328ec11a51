package com.netflix.mediaclient.service.user

import app.account.AccountData
import com.netflix.mediaclient.android.app.Status

/** The account refresh as the user agent runs it. */
interface RefreshAccountWorkflow {
    /** Told when a refresh of the account data is done: the data (null on failure) and its status. */
    interface RefreshAccountCallback {
        fun onAccountDataRefreshDone(accountData: AccountData?, status: Status)
    }
}
