package com.netflix.games.progression.stats

import com.apollographql.apollo3.exception.ApolloException

class StatsException internal constructor(

        val errorCode: Int,

        cause: ApolloException) : Exception(Companion.message, cause) {
    private companion object {
        lateinit var message: String

        lateinit var messageNullMessage: String
    
        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            messageNullMessage = StatRecord.decodeString("")
            message = StatRecord.decodeString("")
        }
    }
}
