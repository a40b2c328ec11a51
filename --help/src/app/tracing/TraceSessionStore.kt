package app.tracing

import app.background.TraceSession
import com.netflix.cl.Logger
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom

class TraceSessionStore() {
    companion object {
        const val DEFAULT_FLAGS = 0
        init {
            TraceLogTag()
        }
    }

    val sessions = ConcurrentHashMap<String, TraceSession>()

    // The trace id is built from the current time in seconds and two random numbers.
    fun registerSession(traceSession: TraceSession): String {
        val timestampSeconds = System.currentTimeMillis() / 1000 and 0xFFFFFFFFL
        val randomInt = ThreadLocalRandom.current().nextInt()
        val randomLong = ThreadLocalRandom.current().nextLong()
        val newStr = java.lang.String.format(Locale.US, StringDecoder.decodeString(""), timestampSeconds)
        val newStr2 = java.lang.String.format(Locale.US, StringDecoder.decodeString(""), randomInt)
        val newStr3 = java.lang.String.format(Locale.US, StringDecoder.decodeString(""), randomLong)
        val str2 = newStr + "" + newStr2 + "" + newStr3
        sessions[str2] = traceSession
        return str2
    }

    fun endTrace(str: String?, str2: String, z: Boolean, z2: Boolean, str3: String?) {
        if (str == null) {
            return
        }
        val traceSession = this.sessions[str]
        if (traceSession == null || traceSession.finished.get()) {
            return
        }
        var traceStatus3: NetflixTraceStatus
        if (z2) {
            traceStatus3 = NetflixTraceStatus.fail
        } else {
            traceStatus3 = if (z && !z2) NetflixTraceStatus.partialFail else NetflixTraceStatus.success
        }
        val netflixPlatform: NetflixPlatformImpl? = NetflixPlatformProvider.getNetflixPlatform()
        val z3: Boolean = netflixPlatform?.services?.store?.hasStartedActivities() ?: false
        val netflixTraceEventTypeDataAccess = NetflixTraceEventTypeDataAccess.graphql
        val str5 = StringDecoder.decodeString("") + str2
        val list = traceSession.networkCalls.value[str5]
        traceSession.endEvent(str2, netflixTraceEventTypeDataAccess, list, traceStatus3,
            when {
                z3 -> NetlixAppState.foreground
                else -> NetlixAppState.background
            },
            str3,
            false
        )
        Logger.logEvent(traceSession.buildTraceEvent(PerformanceTraceFactory(str)))
        this.sessions.values.remove(traceSession)
    }
}
