package app.settings2

import android.content.Context
import app.graphql.model.AccountInfo
import app.graphql.model.AppQoeConfig
import app.graphql.model.AppStartConfig
import app.schema.types.ConfigPolicy
import app.schema.types.ConfigSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ContentData
import com.netflix.mediaclient.util.PreferenceStore2

class ConfigStore(val context: Context) {
    companion object {
        val errorReporter = ErrorReporter
        val defaults = let {
            val fifty = AccountInfo(false, false, false, emptyList())
            val hundred = AppQoeConfig(100, 0, 0, 0, 0, 0)
            AppStartConfig(fifty, hundred,
                ConfigSource.DEFAULT, ConfigPolicy.DEFAULT,
                false, false, true, true)
        }

        @JvmStatic
        fun merge(a: AppStartConfig, b: AppStartConfig): AppStartConfig {
            val c1 = a.androidSdkConfig?.let {
                defaults.androidSdkConfig!!.let { default ->
                    AccountInfo(
                        it.firstFlag ?: default.firstFlag,
                        it.secondFlag ?: default.secondFlag,
                        it.thirdFlag ?: default.thirdFlag,
                        it.names ?: default.names,
                    )
                }
            } ?: defaults.androidSdkConfig
            val c2 = a.appQoeConfig ?: b.appQoeConfig
            val c3 = a.isRemoteDebugLoggerEnabled ?: b.isRemoteDebugLoggerEnabled
            val c4 = a.isPlayerAttributionEnabled ?: b.isPlayerAttributionEnabled
            val c5 = a.isLegacyGamerProfileIdSupported ?: b.isLegacyGamerProfileIdSupported
            val c6 = a.isLegacyGamerAccessTokenSupported ?: b.isLegacyGamerAccessTokenSupported
            val c7 = a.ngpHomeExperience ?: b.ngpHomeExperience
            val c8 = a.ngpPostLoginNavigation ?: b.ngpPostLoginNavigation
            return AppStartConfig(c1, c2, c7, c8, c3, c4, c5, c6)
        }
    }

    var cachedConfig: AppStartConfig? = null
    fun getConfig(): AppStartConfig {
        if (cachedConfig == null) cachedConfig = load()
        return cachedConfig!!
    }

    fun load(): AppStartConfig {
        val json = PreferenceStore2.getString(
            context, StringLookup.decodeString(""),
            null)
        var config: AppStartConfig? = null
        if (json != null && !json.isEmpty()) {
            Log.logDebug(StringLookup.decodeString(""),
                         StringLookup.decodeString("")
                         + json)
            try {
                val parsed = ContentData.gson.fromJson(json, AppStartConfig::class.java)!!
                config = merge(parsed, defaults)
            } catch (e: Exception) {
                val msg = StringLookup.decodeString("")
                errorReporter.reportError(msg + json, e)
            }
        }
        return config ?: defaults
    }

    fun save(config: AppStartConfig?) {
        if (config == null) return
        try {
            val json = ContentData.gson.toJson(config)
            Log.logDebug(StringLookup.decodeString(""),
                         StringLookup.decodeString("")
                         + json)
            PreferenceStore2.putString(
                context, StringLookup.decodeString(""),
                json)
        } catch (e: Exception) {
            errorReporter.reportError(StringLookup.decodeString("")
                                      + config, e)
        }
    }
}
