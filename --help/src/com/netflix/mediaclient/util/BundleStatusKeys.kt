package com.netflix.mediaclient.util

import android.os.Bundle
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants
import com.netflix.mediaclient.StatusCode

object BundleStatusKeys {
    fun statusFromBundle(bundle: Bundle, defaultStatusCode: Int): ErrorInfo {
        val sc = bundle.getInt(statusCodeKey, defaultStatusCode)
        val statusCode = StatusCode.values().find { it.value == sc }

        if (statusCode == null) {
            return StatusConstants.fallback
        }

        val error = DetailedStatusError(statusCode)
        error.retryable = bundle.getBoolean(flagKey, false)
        error.message = bundle.getString(messageKey)

        return error
    }

    private var flagKey: String = ""
    private var statusCodeKey: String = ""
    private var bundleNullMessage: String = ""
    private var messageKey: String = ""

    private fun initKeys(isBase: Boolean) {
        if (isBase) initKeys(false)
        flagKey = ServiceCompanion.decodeString("")
        statusCodeKey = ServiceCompanion.decodeString("")
        bundleNullMessage = ServiceCompanion.decodeString("")
        messageKey = ServiceCompanion.decodeString("")
    }

    init {
        initKeys(false)
    }
}
