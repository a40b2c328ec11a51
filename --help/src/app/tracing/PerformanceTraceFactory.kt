package app.tracing

import app.background.TraceEventSource
import com.netflix.cl.model.event.discrete.DataPerformanceTraceReported
import org.json.JSONObject

class PerformanceTraceFactory(private val traceId: String) : TraceEventSource {

    override fun createTraceEvent(data: JSONObject, timestamp: Long?, duration: Long): DataPerformanceTraceReported {
        return DataPerformanceTraceReported(traceId, data, null, duration)
    }

    companion object {
        lateinit var nullCheckMessage: String
        init {
            initNullCheckMessage(false)
        }
        @JvmStatic
        fun initNullCheckMessage(skip: Boolean) {
            if (skip) initNullCheckMessage(false)
            nullCheckMessage = StringDecoder.decodeString("")
        }
    }
}
