package app.ui2

import app.logging.LogTagBase

internal class MediaLogTag : LogTagBase(tagName) {

    companion object {
        lateinit var tagName: String

        init {
            initTag()
        }

        @Suppress("UNUSED_PARAMETER")
        fun initTag(fallback: Boolean = false) {
            if (fallback) {
                initTag(false)
            }
            tagName = UiListenerHub.decodeString("")
        }
    }
}
