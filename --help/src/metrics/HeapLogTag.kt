package metrics

import logging.LogTagBase

internal class HeapLogTag : LogTagBase(logTag) {
    companion object {
        private lateinit var logTag: String

        init {
            initTag(false)
        }

        @JvmStatic
        fun initTag(again: Boolean) {
            if (again) {
                initTag(false)
            }
            logTag = StringDecoder.decode("")
        }
    }
}
