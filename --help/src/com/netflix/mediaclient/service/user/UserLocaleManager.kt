package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.l10n.UserLocale
import java.util.Locale

/**
 * Holds the language the signed-in profile prefers and gives it as the app's locale.
 */
class UserLocaleManager(context: Context) {
    val appContext: Context = context.applicationContext ?: context

    @Volatile
    var userLocale: UserLocale = UserLocale(null)
        private set

    fun resolveCurrentLocale(): UserLocale = userLocale

    /** The guids of the signed-in account's profiles, as the last account data named them. */
    @Volatile
    var profileIds: Set<String> = emptySet()
        private set

    fun cacheProfileIds(ids: MutableSet<String>) {
        profileIds = ids
    }

    fun setLanguage(language: String?) {
        userLocale = UserLocale(if (language.isNullOrEmpty()) null else Locale.forLanguageTag(language))
    }

    companion object {
        @JvmStatic
        fun get(context: Context): UserLocaleManager = FragmentAdapter2.get(context)
    }
}
