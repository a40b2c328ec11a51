package app.tracing

import app.background.TraceSession
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.netflix.cl.model.NetworkCallEvent
import com.netflix.mediaclient.Log
import logging.LogTagBase
import java.util.concurrent.TimeUnit
import t4.TraceListener

class ApolloTracer(val traceStore: TraceSessionStore = TraceSessionStore()) : TraceListener {
    override fun onResponse(apiCall: ApolloCall<*>, response: ApolloResponse<*>, traceId: String?) {
        if (traceId != null) {
            val traceSession = this.traceStore.sessions[traceId]
            if (traceSession != null) {
                traceSession.endEvent(StringDecoder.decodeString(""))
            }
        }
        val name: String = apiCall.operation.name()
        if (response.hasErrors() || response.data == null) {
            val errorList = response.errors?.joinToString("\n") { it: Error ->
                it.message
            }
            this.traceStore.endTrace(traceId, name, response.hasErrors(), response.data == null, errorList)
            val logTag: LogTagBase = LOG
            val str2 = logTag.logTag
            val stringBuilder = StringBuilder()
            stringBuilder.append(StringDecoder.decodeString(""))
            stringBuilder.append(name)
            stringBuilder.append(StringDecoder.decodeString(""))
            val str = stringBuilder.toString()
            Log.logError(str2, str)
            val str3 = logTag.logTag
            Log.logError(str3, "" + errorList)
            val str5 = logTag.logTag
            Log.logError(str5, "" + response.data)
        } else {
            this.traceStore.endTrace(traceId, name, false, false, null)
        }
    }

    fun recordRequestTrace(traceId: String?, event: String) {
        traceId?.let {
            val traceSession = this.traceStore.sessions[it]
            traceSession?.startEvent(StringDecoder.decodeString(""))
        }
        traceId?.let {
            val traceSession = this.traceStore.sessions[it]
            traceSession?.startEvent(StringBuilder().apply {
                append(StringDecoder.decodeString(""))
                append(event)
            }.toString())
        }
    }

    fun recordRequestEvent(traceId: String?, opName: String) {
        traceId?.let {
            val traceSession = this.traceStore.sessions[it]
            traceSession?.endEvent(StringDecoder.decodeString(""))
        }
        if (traceId != null) {
            this.traceStore.sessions[traceId]?.endEvent(StringDecoder.decodeString(""))
            val traceSession = this.traceStore.sessions[traceId] ?: return
            val key = StringDecoder.decodeString("") + opName
            val j = traceSession.callStartTimes[key]
            if (j == null) {
                val logTag: LogTagBase = TraceSession.LOG
                val str = logTag.logTag
                val stringBuilder = StringBuilder()
                stringBuilder.append(StringDecoder.decodeString(""))
                stringBuilder.append(key)
                val str2 = stringBuilder.toString()
                Log.logError(str, str2)
                return
            }
            val staticMap = traceSession.networkCalls.value
            if (staticMap[key] == null) {
                staticMap[key] = ArrayList()
            }
            val eventList = staticMap[key]
            val current = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - j
            eventList?.add(NetworkCallEvent(current, traceId, j))
        }
    }

    companion object {
        val LOG = ApolloLogTag()
    }
}
