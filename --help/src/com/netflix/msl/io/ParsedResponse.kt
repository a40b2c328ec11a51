package com.netflix.msl.io

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.StreamReadFeature
import org.json.JSONObject

class ParsedResponse(jsonData: String?){
    var duration: Long
        private set
    var payload: JSONObject?
        private set
    private val jsonData: String?
    private val durationKey: String = "duration"
    private val payloadKey: String = "payload"

    private object JsonFactoryHolder {
        val factory: JsonFactory = JsonFactory.builder()
            .enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION)
            .disable(JsonFactory.Feature.INTERN_FIELD_NAMES)
            .build()
    }

    companion object{
        @JvmStatic
        fun jsonFactory(): JsonFactory {
            return ParsedResponse.JsonFactoryHolder.factory
        }
    }

    init {
        duration = 0
        payload = null
        this.jsonData = jsonData
        try {
            if (jsonData != null) {
                val o = JSONObject(jsonData)

                if (o.has(durationKey)){
                    duration = o.optLong(durationKey);
                }

                // payload may be a JSON object or a string holding one
                if (o.has(payloadKey) && (o.optJSONObject(payloadKey)?.run { payload = this; payload }) == null){
                    val pString = o.getString(payloadKey)
                    payload = JSONObject(pString)
                }
            }

        }catch (ex: Exception){
            // malformed data leaves the defaults
        }
    }

}
