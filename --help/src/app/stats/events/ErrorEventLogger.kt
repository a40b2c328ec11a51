package app.stats.events

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ErrorEventLogger(
    session: DefaultEventLogger
) {

    val session: EventLogger = session

    companion object {

        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decodeString(input: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(0x7FFF)
                decodeTable = table
                var r = 3
                for (i in table.indices) {
                    r = (r + (r xor i) + 0x4D) % 0x3F
                    table[i] = r.toChar()
                }
            }
            val result = CharArray(input.length)
            val key = input.toCharArray()

            for (i in input.indices) {
                result[i] = result[i] + (key[i].code xor table[i].code)
            }
            return String(result)
        }
    }

    /**
     * Logs a structured error event.
     */
    fun logError(
        errorType: ErrorType,
        detail: String,
        status: Status,
        warning: Boolean
    ) {
        val errorCode = status.statusCode.value
        val errorName = status.statusCode.name

        val event = ErrorOccurred(
            null,
            errorType,
            ErrorDetails(
                errorName,
                "$errorCode",
                warning,
                null,
                arrayOf(detail)
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        )

        Logger.logEvent(event)
    }
}
