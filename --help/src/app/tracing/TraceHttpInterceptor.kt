package app.tracing

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import org.json.JSONObject
import t4.TraceListener

class TraceHttpInterceptor(tracer: ApolloTracer) : HttpInterceptor {
    val tracer: TraceListener = tracer

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val traceIdHeader = request.headers.find {
            it.name == StringDecoder.decodeString("")
        }
        val traceId = traceIdHeader?.value
        traceId?.let {
            (tracer as ApolloTracer).traceStore.sessions[it]?.startEvent(StringDecoder.decodeString(""))
        }
        val response = chain.proceed(request)
        traceId?.let {
            (tracer as ApolloTracer).traceStore.sessions[it]?.endEvent(
                StringDecoder.decodeString(""),
                data = JSONObject().put(StringDecoder.decodeString(""), it)
            )
            (tracer as ApolloTracer).traceStore.sessions[it]?.startEvent(StringDecoder.decodeString(""))
        }
        return response
    }

    companion object {
        init {
            StringDecoder()
        }
    }
}
