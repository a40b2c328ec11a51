package app.background

import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import org.json.JSONObject

/** Makes the performance event that carries a trace. */
interface TraceEventSource {
    fun createTraceEvent(data: JSONObject, timestamp: Long?, duration: Long): PerformanceTraceReported
}
