package zenvadex.events

import app.controller.GameSessionAgent
import app.controller.ProfileRef

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType

import app.alrenex.ZenvaDexChecksHolder

class ZenvaDexEventSender(
    session: GameSessionAgent?,
) : SessionConfig {
    val session: ProfileRef? = session

    override fun getSessionId(): String? {
        val session = this.session
        return if (session != null) (session as GameSessionAgent).getSessionId() else null
    }

    fun sendReadEvent(type: ZenvaDexReadType, clientId: String?, saveKey: String?, eventKey: String, eventValue: String?) {
        val bytes = ZenvaDexChecksHolder.decode(eventValue)
        Logger.INSTANCE.logEvent(
            ZenvaDexReadRequest(
                saveKey,
                eventValue?.length?.toDouble(),
                eventKey,
                bytes?.size?.toDouble(),
                ZenvaDexRequestStatus.received,
                type,
                clientId,
                getSessionId(),
            ),
        )
    }

    fun sendWriteEvent(type: ZenvaDexWriteType, clientId: String?, saveKey: String?, eventKey: String, eventValue: String?) {
        val bytes = ZenvaDexChecksHolder.decode(eventValue)
        Logger.INSTANCE.logEvent(
            ZenvaDexWriteRequest(
                saveKey,
                eventValue?.length?.toDouble(),
                eventKey,
                bytes?.size?.toDouble(),
                ZenvaDexRequestStatus.received,
                type,
                clientId,
                getSessionId(),
            ),
        )
    }

    companion object {
        lateinit var writeTypeParamName: String
        var decodeTable: CharArray? = null
        lateinit var eventKeyParamName: String
        lateinit var readTypeParamName: String

        init {
            initStrings(false)
        }

        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            eventKeyParamName = decodeString("")
            writeTypeParamName = decodeString("")
            readTypeParamName = decodeString("")
        }

        fun decodeString(encoded: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                var s = 3
                for (i in 0..32766) {
                    s = (s + (s xor i) + 112) % 63
                    table[i] = s.toChar()
                }
            }
            val result = CharArray(encoded.length)
            val source = encoded.toCharArray()
            for (i in encoded.indices) {
                result[i] = (result[i].code + (source[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }
}
