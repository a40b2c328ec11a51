package com.netflix.mediaclient.service.user

import app.status.StatusConstants as AppStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data

class LoginConfigForwarder(
    private val callback: GameUserManager.GameUserCallback?
) : UserAgent.NgpLoginConfigCallback {
    override fun onLoginConfigFail(res: Status) {
        callback?.onLoginConfigResponse(res, null)
    }

    override fun onLoginConfigSuccess(response: Data) {
        callback?.onLoginConfigResponse(AppStatus.SUCCESS, response)
    }

    companion object {
        private lateinit var statusParamName: String
        private lateinit var responseParamName: String

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusParamName = SignInCallback.decodeString("")
            responseParamName = SignInCallback.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
