package com.netflix.mediaclient.util.l10n

import android.content.Context
import java.util.Locale

/**
 * The locale the user's profile asks for; null keeps the device's own.
 */
class UserLocale(@JvmField val locale: Locale?) {

    companion object {
        @JvmStatic
        fun getDeviceLocales(context: Context): String =
            context.resources.configuration.locales.toLanguageTags()
    }
}
