package app.payload

import android.content.Context

/** Holds the context that the crash handler stores the crash with. */
class StringDecoder(@JvmField val context: Context)
