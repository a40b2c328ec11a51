package metrics

import logging.LogTagBase

class MetricsLogTags private constructor() : LogTagBase(tag) {
    
    companion object {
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
