package app.stats.events

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

abstract class TrackingInfoJson {

    companion object {
        private val jsonKeyName: String = ErrorEventLogger.decodeString("")

        @JvmStatic
        @Throws(JSONException::class)
        fun buildJson(key: String?, trackingInfo: TrackingInfo, jsonName: String): JSONObject {
            return key?.let {
                trackingInfo.toJSONObject().put(jsonName, key)
            } ?: trackingInfo.toJSONObject()
        }

        @JvmStatic
        fun toJsonWithKey(trackingInfo: TrackingInfo, key: String?): TrackingInfo {
            val jsonName = jsonKeyName
            return TrackingInfo {
                buildJson(key, trackingInfo, jsonName)
            }
        }
    }

}
