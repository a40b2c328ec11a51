package app.navigation

import logging.LogTagBase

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
