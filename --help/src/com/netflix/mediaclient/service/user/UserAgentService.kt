package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.ContentData
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import app.auth.AuthCheckCallback as LoginConfigListener

class UserAgentService(private val loginConfigStore: LoginConfigStore) : LoginConfigListener {
    override fun onConfigLoaded(data: NgpLoginConfigurationQuery.Data) {
        loginConfigStore.loginManager = null
        loginConfigStore.cachedConfig = data
        PreferenceStore2.putString(
            loginConfigStore.context,
            configPrefKey,
            ContentData.gson.toJson(data)
        )
        loginConfigStore.notifySuccess(data)
    }

    override fun onStatus(status: Status) {
        loginConfigStore.loginManager = null
        val config = loginConfigStore.getConfig()
        if (config == null) {
            loginConfigStore.notifyFailure(status)
        } else {
            Log.logInfo(logTag, logSuccessMessage)
            loginConfigStore.notifySuccess(config)
        }
    }

    companion object {
        private lateinit var logSuccessMessage: String
        private lateinit var configPrefKey: String
        private lateinit var logTag: String

        init {
            initStrings(false)
        }

        /**
         * Decodes the string constants.
         */
        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            logSuccessMessage = StringDecoder.decode("")
            configPrefKey = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
        }
    }
}
