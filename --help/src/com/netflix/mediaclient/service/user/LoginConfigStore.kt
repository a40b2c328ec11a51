package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.ContentData
import com.netflix.mediaclient.util.HandlerHolder
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import app.agent.AgentBase
import app.auth.NgpLoginManager
import graphql.GraphQlClient
import app.license.ProfileRepository

class LoginConfigStore(val context: Context, val profileRepository: ProfileRepository) {
    var pending: Boolean = false
    var ready: Boolean = true
    var cachedConfig: NgpLoginConfigurationQuery.Data? = null
    var loginManager: NgpLoginManager? = null

    val lock = Object()
    val callbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()

    fun requestLoginConfig() {
        synchronized(lock) {
            if (loginManager != null) {
                Log.logInfo(logTag, inProgressMessage)
            } else {
                val manager = NgpLoginManager(
                    context,
                    (profileRepository as AgentBase).getGraphQLRepository() as GraphQlClient,
                    UserAgentService(this)
                )
                loginManager = manager
                manager.fetchLoginConfig()
            }
        }
    }

    fun getConfig(): NgpLoginConfigurationQuery.Data? {
        cachedConfig?.let {
            Log.logInfo(logTag, cachedConfigMessage)
            return it
        }
        val prefs =
            PreferenceStore2.getString(context, configPrefKey, null)
        var config: NgpLoginConfigurationQuery.Data?
        if (prefs != null) {
            config = try {
                ContentData.gson.fromJson<NgpLoginConfigurationQuery.Data>(
                    prefs, NgpLoginConfigurationQuery.Data::class.java
                )
            } catch (throwable: Throwable) {
                Log.logError(logTag, parseErrorMessage)
                null
            }
            cachedConfig = config
        } else {
            config = null
        }
        return config
    }

    fun notifyFailure(status: Status) {
        val message = StringBuilder(failPrefix).append(status).toString()
        Log.logInfo(logTag, message)
        val callbacks = takeCallbacks()
        HandlerHolder.handler.post { dispatchFailure(callbacks, status) }
    }

    fun notifySuccess(data: NgpLoginConfigurationQuery.Data) {
        val builder = StringBuilder(successPrefix).append(data.ngpLoginConfiguration)
            .append(successSuffix)
            .append(data.countries?.size)
        Log.logInfo(logTag, builder.toString())
        val callbacks = takeCallbacks()
        HandlerHolder.handler.post { dispatchSuccess(callbacks, data) }
    }

    fun takeCallbacks(): ArrayList<UserAgent.NgpLoginConfigCallback> {
        val result = ArrayList<UserAgent.NgpLoginConfigCallback>()
        synchronized(lock) {
            result.addAll(callbacks)
            callbacks.clear()
        }
        return result
    }


    companion object {
        private lateinit var cachedConfigMessage: String
        private lateinit var inProgressMessage: String
        private lateinit var configPrefKey: String
        private lateinit var logTag: String
        private lateinit var failPrefix: String
        private lateinit var parseErrorMessage: String
        private lateinit var successPrefix: String
        private lateinit var successSuffix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun dispatchSuccess(
            callbacks: List<UserAgent.NgpLoginConfigCallback>,
            data: NgpLoginConfigurationQuery.Data
        ) {
            for (callback in callbacks) {
                callback.onLoginConfigSuccess(data)
            }
        }

        @JvmStatic
        fun dispatchFailure(callbacks: List<UserAgent.NgpLoginConfigCallback>, status: Status) {
            for (callback in callbacks) {
                callback.onLoginConfigFail(status)
            }
        }

        /**
         * Decodes the string constants.
         */
        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            cachedConfigMessage = StringDecoder.decode("")
            inProgressMessage = StringDecoder.decode("")
            configPrefKey = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            failPrefix = StringDecoder.decode("")
            parseErrorMessage = StringDecoder.decode("")
            successPrefix = StringDecoder.decode("")
            successSuffix = StringDecoder.decode("")
        }

    }
}
