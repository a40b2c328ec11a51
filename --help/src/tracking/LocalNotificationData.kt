package tracking

import org.json.JSONObject

/** A local notification the game scheduled, read from its JSON: when it fires and its payload. */
class LocalNotificationData(json: String?) {
    val time: Long
    val title: JSONObject

    init {
        val root = try {
            JSONObject(json ?: "")
        } catch (error: Exception) {
            JSONObject()
        }
        time = root.optLong(timeKey)
        title = root.optJSONObject(payloadKey) ?: JSONObject()
    }

    private companion object {
        val timeKey: String = TrackingData.xorWithKeyTable("")
        val payloadKey: String = TrackingData.xorWithKeyTable("")
    }
}
