package app.session

import android.content.Context
import android.content.pm.PackageManager
import app.agent.AgentRegistry
import app.crashreport.CrashReporterDelegate
import app.crashreport.ObfuscatedStrings
import app.stats.key.TrackingManager
import app.telemetry.CrashReporter
import app.payload.StringDecoder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.GameAppContext

internal class GameInitializer(
        val appContext: GameAppContext,
        val platform: NetflixPlatform
) {

    init {
        val crashedReportDelegate = ObfuscatedStrings.getInstance() as CrashReporterDelegate
        crashedReportDelegate.init(appContext.context,
                (platform.getAgentHost() as AgentRegistry).storeAlias,
                appContext.clientKey)
        try {
            // A meta-data flag in the manifest disables logging
            val ai = appContext.context.packageManager.getApplicationInfo(
                    appContext.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            if (bundle != null) {
                val disableLoggingResourceName =
                    LabeledText.decodeText("")
                if (bundle.getBoolean(disableLoggingResourceName, false)) {
                    Log.disable()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Log.disable()
        }

        Log.logInfo(
            LabeledText.decodeText(""),
            LabeledText.decodeText("")
        )
        Log.logDebug(LabeledText.decodeText(""), LabeledText.decodeText(""))

        initLogging(appContext.context)
        TrackingManager.initialize(appContext.context, platform)
        Log.logDebug(LabeledText.decodeText(""), LabeledText.decodeText(""))
    }

    companion object {
        /**
         * Installs the crash reporter.
         */
        @JvmStatic
        fun initLogging(context: Context) {
            // initializing crash reporter
            CrashReporter.install(StringDecoder(context))
        }
    }
}
