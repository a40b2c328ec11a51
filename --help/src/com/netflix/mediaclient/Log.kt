package com.netflix.mediaclient

import com.netflix.mediaclient.util.HtmlFormatter

object Log {
    @JvmField
    var enabled: Boolean = true

    @JvmStatic
    fun logDebug(tag: String?, message: String): Int = if (enabled) android.util.Log.d(tag, message) else 0

    // Long messages are written as verbose entries of at most 4000 characters each.
    @JvmStatic
    fun logChunked(tag: String?, message: String?) {
        if (message == null) return
        val maxChunkSize = 4000
        if (message.length > maxChunkSize) {
            val chunkCount = message.length / maxChunkSize
            for (i in 0..chunkCount) {
                val start = i * maxChunkSize
                val end = (i + 1) * maxChunkSize
                val chunk = if (end >= message.length) {
                    message.substring(start)
                } else {
                    message.substring(start, end)
                }
                logVerbose(tag, chunk)
            }
        } else {
            logVerbose(tag, message)
        }
    }

    @JvmStatic
    fun d(tag: String?, message: String): Int = logDebug(tag, message)

    @JvmStatic
    fun logError(tag: String?, message: String): Int = if (enabled) android.util.Log.e(tag, message) else 0

    @JvmStatic
    fun logInfo(tag: String?, message: String): Int = if (enabled) android.util.Log.i(tag, message) else 0

    @JvmStatic
    fun logVerbose(tag: String?, message: String): Int = if (enabled) android.util.Log.v(tag, message) else 0

    @JvmStatic
    fun logDebugFormat(tag: String?, format: String, vararg args: Any?): Int {
        val message = HtmlFormatter.format(format, *args)
        return logDebug(tag, message)
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String?, message: String?, t: Throwable): Int =
        if (enabled) android.util.Log.e(tag, message, t) else 0

    @JvmStatic
    fun logInfoFormat(tag: String?, format: String, vararg args: Any?) {
        val message = HtmlFormatter.format(format, *args)
        logInfo(tag, message)
    }

    @JvmStatic
    fun logVerboseFormat(tag: String?, format: String, vararg args: Any?) {
        val message = HtmlFormatter.format(format, *args)
        logVerbose(tag, message)
    }

    @JvmStatic
    fun logWarningFormat(tag: String?, format: String, vararg args: Any?) {
        val message = HtmlFormatter.format(format, *args)
        logWarning(tag, message)
    }

    // Intentionally does nothing.
    @JvmStatic
    fun logThrowableIgnored(tag: String?, message: String?, throwable: Throwable) {}

    @JvmStatic
    fun logErrorFormat(tag: String?, format: String, vararg args: Any?): Int {
        val message = HtmlFormatter.format(format, *args)
        return logError(tag, message)
    }

    @JvmStatic
    fun logErrorFormatWithThrowable(tag: String?, throwable: Throwable, format: String, vararg args: Any?) {
        val message = HtmlFormatter.format(format, *args)
        logErrorWithThrowable(tag, message, throwable)
    }

    @JvmStatic
    fun disable() {
        enabled = false
    }

    @JvmStatic
    fun getStackTraceText(throwable: Throwable?): String {
        return if (throwable == null) "" else android.util.Log.getStackTraceString(throwable)
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun logWarning(tag: String?, message: String): Int = if (enabled) android.util.Log.w(tag, message) else 0
}
