package app.metrics

import logging.LogTagBase

class ConfigDefaults : LogTagBase(tag) {
    companion object {
        private lateinit var tag: String

        init {
            initDefaults()
        }

        private fun initDefaults() {
            tag = MetricsTicker.decodeText("")
        }
    }
}
