package com.netflix.mediaclient.service.user

import app.account.AccountData
import com.netflix.mediaclient.android.app.Status

class RefreshProfilesForwarder(
    private val callback: GameUserManager.GameUserCallback?
) : RefreshAccountWorkflow.RefreshAccountCallback {
    override fun onAccountDataRefreshDone(accountData: AccountData?, status: Status) {
        callback?.onRefreshProfilesComplete(status)
    }

    companion object {
        private lateinit var statusParamName: String

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusParamName = SignInCallback.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
