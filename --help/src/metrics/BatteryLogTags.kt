package metrics

import logging.LogTagBase

class BatteryLogTags : LogTagBase(tag) {

    private companion object {
        private lateinit var tag: String

        fun init(skipUninit: Boolean) {
            if (skipUninit) {
                init(false)
            }
            tag = CpuCollector.decode("")
        }

        init {
            init(false)
        }
    }
}
