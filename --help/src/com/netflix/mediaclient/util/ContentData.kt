package com.netflix.mediaclient.util

import app.storage.GsonProvider
import com.google.gson.Gson

/** The SDK's shared Gson (the one `app.storage.GsonProvider` hands out). */
object ContentData {
    @JvmField
    val gson: Gson = GsonProvider.getGson()
}
