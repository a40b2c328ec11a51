package app.crashreport

import android.content.Context
import app.stats.events.ErrorReporterSink
import app.telemetry.CrashReporter
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingService
import com.netflix.mediaclient.Log

class CrashReporterImpl(
    val context: Context,
    val delegate: Breadcrumbs,
    val exceptionReporter: ErrorReporterSink
) : CrashReportingService {

    companion object {
        private lateinit var listenerParamName: String
        private lateinit var crashMessage: String
        private lateinit var contextParamName: String
        private lateinit var attributeValueName: String
        private lateinit var exceptionParamName: String
        private lateinit var configParamName: String
        private lateinit var handlerParamName: String
        private lateinit var logTag: String
        private lateinit var breadcrumbMessage: String
        private lateinit var breadcrumbParamName: String
        private lateinit var keyParamName: String
        private lateinit var handledExceptionMessage: String

        // Decodes the constant strings used by this class
        @JvmStatic
        fun initStrings(init: Boolean) {
            if (init) {
                initStrings(false)
            }
            listenerParamName = ObfuscatedStrings.lookup("")
            crashMessage = ObfuscatedStrings.lookup("")
            contextParamName = ObfuscatedStrings.lookup("")
            attributeValueName = ObfuscatedStrings.lookup("")
            exceptionParamName = ObfuscatedStrings.lookup("")
            configParamName = ObfuscatedStrings.lookup("")
            handlerParamName = ObfuscatedStrings.lookup("")
            logTag = ObfuscatedStrings.lookup("")
            breadcrumbMessage = ObfuscatedStrings.lookup("")
            breadcrumbParamName = ObfuscatedStrings.lookup("")
            keyParamName = ObfuscatedStrings.lookup("")
            handledExceptionMessage = ObfuscatedStrings.lookup("")
        }

        init {
            initStrings(false)
        }
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        return (delegate as CrashReporterDelegate).config
    }

    override fun getSymbolicationId(): String {
        return (delegate as CrashReporterDelegate).symbolicationId
    }

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        (delegate as CrashReporterDelegate).configListener = listener
    }

    override fun leaveBreadcrumb(message: String) {
        Log.logDebug(logTag, breadcrumbMessage)
    }

    override fun logHandledException(e: Throwable) {
        Log.logDebug(logTag, handledExceptionMessage)
        CrashReporter.reportException(e)
    }

    override fun addAttribute(key: String, value: String) {
        (delegate as CrashReporterDelegate).addAttribute(key, value)
    }

    override fun forceCrash() {
        throw RuntimeException(crashMessage)
    }
}
