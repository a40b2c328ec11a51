package app.navigation

import logging.LogTagBase

class TrackerLogTags: LogTagBase(trackerLogTag) {

    companion object {
        var trackerLogTag: String = ""

        init {
            initTrackerLogTag(false)
        }

        @JvmStatic
        fun initTrackerLogTag(reset: Boolean) {
            if (reset) {
                initTrackerLogTag(false)
            }
            trackerLogTag = TrackingInfoJson.decodeString("")
        }
    }

}
