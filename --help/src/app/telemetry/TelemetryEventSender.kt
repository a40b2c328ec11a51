package app.telemetry

import android.os.SystemClock
import com.google.gson.Gson
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.cl.model.event.discrete.game.inGame.CustomInGameEvent
import com.netflix.games.performance.telemetry.InGameEvent
import com.netflix.games.performance.telemetry.InGameLoggingService
import com.netflix.mediaclient.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * The in-game logging service: a game's event becomes a CL event of the game's type name whose
 * fields are the event's JSON. JSON that does not parse is logged as an [ExceptionOccurred].
 */
class TelemetryEventSender : InGameLoggingService {
    private val gson = Gson()

    // The event's name is transient, so only its fields go into the JSON.
    override fun logInGameEvent(inGameEvent: InGameEvent) {
        sendCLEvent(inGameEvent.name, gson.toJson(inGameEvent))
    }

    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        val data = try {
            JSONObject(eventDataJson)
        } catch (e: JSONException) {
            Log.logErrorWithThrowable(LoggingPlatform.decryptString(""), LoggingPlatform.decryptString(""), e)
            Logger.logEvent(ExceptionOccurred(false, e.message))
            return
        }
        Logger.logEvent(CustomInGameEvent(clTypeName, data, SystemClock.elapsedRealtimeNanos() / 1000))
    }
}
