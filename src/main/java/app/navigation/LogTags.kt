package app.navigation

import d1.LogTagBase

class LogTags : LogTagBase(logTag) {

    companion object {
        var logTag: String = ""

        init {
            initLogTag(false)
        }

        @JvmStatic
        fun initLogTag(reset: Boolean) {
            if (reset) {
                initLogTag(false)
            }
            logTag = TrackingInfoJson.decodeString("")
        }
    }
}
