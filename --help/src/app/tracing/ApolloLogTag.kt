package app.tracing

import logging.LogTagBase

class ApolloLogTag : LogTagBase(logTag) {
    companion object {
        private lateinit var logTag: String
        init {
            initLogTag(false)
        }
        @JvmStatic
        fun initLogTag(skip: Boolean) {
            if (skip) initLogTag(false)
            logTag = StringDecoder.decodeString("")
        }
    }
}
