package app.controller

import android.content.Context

class AppContextHolder2(@JvmField val context: Context) : CrashReporterDependency {
    companion object {
        private lateinit var strings: String

        // Decodes the constant string used by this class
        @JvmStatic
        fun initStrings(init: Boolean) {
            if (init) {
                initStrings(false)
            }
            strings = AuthCheckHandler.decode("")
        }

        init {
            initStrings(false)
        }
    }
}
