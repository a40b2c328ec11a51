package app.crashreport

import android.content.Context
import app.status.ActivityHostBase
import app.status.ActivityStateListener
import app.status.ActivityTracker
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.mediaclient.util.DeviceInfo
import drm.identity.DeviceInfoBase
import java.util.UUID

class CrashReporterDelegate(s: String) : Breadcrumbs, ActivityStateListener {

    var configListener: ConfigChangeListener? = null
    lateinit var config: CrashReporterConfig

    val symbolicationId: String = UUID.nameUUIDFromBytes(
        ObfuscatedStrings.lookup("").toByteArray(Charsets.UTF_8)
    ).toString()

    companion object {
        @JvmStatic
        fun getInstance(): Breadcrumbs = ObfuscatedStrings.getInstance()
    }

    fun init(context: Context, activityTracker: ActivityTracker, s: String) {
        val appContext = context.applicationContext
        val inForeground = activityTracker.hasStartedActivities()
        config = CrashReporterConfig(
            s,
            appContext.packageName,
            BuildInfo.getAppVersion(appContext),
            BuildInfo.getVersionCode(appContext),
            DeviceInfoBase.buildDeviceName(),
            DeviceInfo.getSdkVersion(),
            null,
            inForeground
        )
        activityTracker.addStateListener(this)
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("") + s
        )
    }

    override fun onForeground(host: ActivityHostBase) {
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("")
        )
        config = config.copy(applicationIsInForeground = true)
        configListener?.onConfigChanged(config)
    }

    override fun onBackground(activityHost: ActivityHostBase) {
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("")
        )
        config = config.copy(applicationIsInForeground = false)
        configListener?.onConfigChanged(config)
    }

    fun setUserId(userId: String?) {
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("") + userId
        )
        this.config = this.config.copy(playerId = userId)
        configListener?.onConfigChanged(config)
    }

    override fun addAttribute(key: String, value: String) {
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("") + key +
                    ObfuscatedStrings.lookup("") + value +
                    ObfuscatedStrings.lookup("")
        )
    }

    override fun leaveBreadcrumb(message: String) {
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("")
        )
    }

    override fun logHandledException(error: Throwable) {
        Log.logDebug(
            ObfuscatedStrings.lookup(""),
            ObfuscatedStrings.lookup("")
        )
    }
}
