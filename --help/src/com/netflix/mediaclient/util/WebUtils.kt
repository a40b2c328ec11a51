package com.netflix.mediaclient.util

import android.net.Uri
import android.webkit.WebSettings
import app.telemetry.CrashReporter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object WebUtils {

    /**
     * Builds a URL from the given base URL, appending the given values as query parameters.
     * The profile GUID is URL-decoded before it is appended.
     */
    @JvmStatic
    fun buildUrl(
        url: String,
        profileGuid: String? = null,
        pin: String? = null,
        sso: Boolean = false,
        addFlagParameter: Boolean = true,
        mdxti: String? = null,
        mdxsd: String? = null
    ): String {
        val uriBuilder = Uri.parse(url).buildUpon()

        try {
            if (addFlagParameter) {
                uriBuilder.appendQueryParameter(
                    StringTable2.decodeString(""),
                    StringTable2.decodeString("")
                )
            }

            if (sso) {
                uriBuilder.appendQueryParameter(
                    StringTable2.decodeString(""),
                    StringTable2.decodeString("")
                )
            }

            if (profileGuid != null) {
                uriBuilder.appendQueryParameter(
                    StringTable2.decodeString(""),
                    URLDecoder.decode(profileGuid, StringTable2.decodeString(""))
                )
            }

            if (pin != null) {
                uriBuilder.appendQueryParameter(StringTable2.decodeString(""), pin)
            }

            if (mdxti != null) {
                uriBuilder.appendQueryParameter(StringTable2.decodeString(""), mdxti)
            }

            if (mdxsd != null) {
                uriBuilder.appendQueryParameter(StringTable2.decodeString(""), mdxsd)
            }

            uriBuilder.appendQueryParameter(StringTable2.decodeString(""), StringTable2.decodeString(""))


        } catch (uee: UnsupportedEncodingException) {
            CrashReporter.reportException(
                Throwable(
                    StringTable2.decodeString(""),
                    uee
                )
            )
        }

        return uriBuilder.build().toString()
    }

    /**
     * Configures a WebView's settings: enables JavaScript and disables zoom,
     * file and content access, automatic and multiple windows and saved form data.
     */
    @JvmStatic
    fun configureWebSettings(settings: WebSettings) {

        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false

        // Disable saving sensitive information
        settings.saveFormData = false
        settings.savePassword = false
    }
}
