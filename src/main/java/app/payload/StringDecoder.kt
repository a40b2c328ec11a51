package app.payload

import android.content.Context

/** What the crash handler that [app.telemetry.CrashReporter.install] sets up keeps: the context it stores a crash with. */
class StringDecoder(@JvmField val context: Context)
