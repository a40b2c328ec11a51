package app.settings2

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

object ErrorReporter {
    lateinit var logTag: String
    lateinit var detailsName: String
    lateinit var msgParamName: String
    init { initStrings(false) }
    fun initStrings(shouldInit: Boolean) {
        if (shouldInit) initStrings(false)
        logTag = StringLookup.decodeString("")
        detailsName = StringLookup.decodeString("")
        msgParamName = StringLookup.decodeString("")
    }

    fun reportError(msg: String, e: Exception) {
        Log.logErrorFormat(logTag, msg, e)
        var details = ErrorDetails(
            msg, detailsName,
            false,
            Log.getStackTraceText(e), null
        )
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.config,
                details,
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }
}
