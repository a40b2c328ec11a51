package app.background

import app.tracing.StringDecoder
import app.tracing.TraceLogTag
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.NetworkCallEvent
import com.netflix.cl.model.TimingEvent
import com.netflix.cl.model.TimingEventArgs
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import logging.LogTagBase
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One performance trace: named events that start and end (times in microseconds), the network
 * calls seen in it, and at its end the trace event that carries them.
 */
class TraceSession {
    val finished = AtomicBoolean(false)
    val callStartTimes = ConcurrentHashMap<String, Long>()
    val networkCalls: Lazy<MutableMap<String, MutableList<NetworkCallEvent>>> = lazy { ConcurrentHashMap() }
    private val startMicros = nowMicros()
    private val events: MutableList<TimingEvent> = Collections.synchronizedList(ArrayList())

    fun startEvent(name: String) {
        callStartTimes[name] = nowMicros()
    }

    fun endEvent(
        name: String,
        dataAccess: NetflixTraceEventTypeDataAccess? = null,
        calls: List<NetworkCallEvent>? = null,
        status: NetflixTraceStatus? = null,
        appState: NetlixAppState? = null,
        statusMsg: String? = null,
        cached: Boolean? = null,
        data: JSONObject? = null,
    ) {
        val start = callStartTimes[name] ?: startMicros
        val payload = data ?: JSONObject()
        dataAccess?.let { payload.put(StringDecoder.decodeString(""), it.name) }
        calls?.let { list -> payload.put(StringDecoder.decodeString(""), JSONArray(list.map { it.toJSONObject() })) }
        val args = TimingEventArgs(appState, statusMsg, cached, null, status, payload)
        events.add(TimingEvent(args, nowMicros() - start, null, name, null, null, start))
    }

    fun buildTraceEvent(source: TraceEventSource): PerformanceTraceReported {
        finished.set(true)
        val timed = synchronized(events) { events.map { it.toJSONObject() } }
        val data = JSONObject().put(StringDecoder.decodeString(""), JSONArray(timed))
        return source.createTraceEvent(data, startMicros, nowMicros() - startMicros)
    }

    companion object {
        @JvmField
        val LOG: LogTagBase = TraceLogTag()

        private fun nowMicros(): Long = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
    }
}
