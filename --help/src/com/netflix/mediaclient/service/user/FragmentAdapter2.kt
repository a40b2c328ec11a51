package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * The app's one [UserLocaleManager]; callers ask for it under several names.
 */
object FragmentAdapter2 {
    private var instance: UserLocaleManager? = null

    @JvmStatic
    @Synchronized
    fun get(context: Context): UserLocaleManager =
        instance ?: UserLocaleManager(context).also { instance = it }

    @JvmStatic
    fun forContext(context: Context): UserLocaleManager = get(context)

    @JvmStatic
    fun getInstance(context: Context): UserLocaleManager = get(context)
}
