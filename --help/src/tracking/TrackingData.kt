package tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

class TrackingData(payload: String?) : TrackingInfo {
    @JvmField
    val payload = JSONObject()

    init {
        if (payload != null) {
            try {
                var root = JSONObject(payload)

                if (root.has(primaryKey)) {
                    val value = root.optString(primaryKey)
                    this.payload.putOpt(titleKey, value)
                    this.payload.putOpt(altKey, value)
                    this.payload.putOpt(idKey, value)
                }

                // A nested JSON string, when it parses, becomes the source of the copied fields
                if (root.has(nestedJsonKey)) {
                    val nested = root.optString(nestedJsonKey)
                    try {
                        root = JSONObject(nested)
                    } catch (error: Exception) {
                        Log.logDebug(logTag, nestedParseFailMessage)
                    }
                }

                copyField(root, titleKey, this.payload)
                copyField(root, altKey, this.payload)
                copyField(root, idKey, this.payload)
            } catch (error: Exception) {
                Log.logDebug(logTag, parseFailMessage)
            }
        }
    }

    fun copyField(source: JSONObject, key: String, target: JSONObject) {
        try {
            if (source.has(key)) {
                target.putOpt(key, source.optString(key))
            }
        } catch (error: Exception) {
            Log.logDebug(logTag, copyErrorPrefix + key)
        }
    }

    override fun toJSONObject(): JSONObject = payload

    override fun toString(): String = payload.toString()

    companion object {
        private var keyTable: CharArray? = null
        private var idKey: String
        private var toStringCheckMessage: String
        private var nestedJsonKey: String
        private var primaryKey: String
        private var altKey: String
        private var nestedParseFailMessage: String
        private var logTag: String
        private var parseFailMessage: String
        private var titleKey: String
        private var copyErrorPrefix: String

        init {
            idKey = xorWithKeyTable("")
            toStringCheckMessage = xorWithKeyTable("")
            nestedJsonKey = xorWithKeyTable("")
            primaryKey = xorWithKeyTable("")
            altKey = xorWithKeyTable("")
            nestedParseFailMessage = xorWithKeyTable("")
            logTag = xorWithKeyTable("")
            parseFailMessage = xorWithKeyTable("")
            titleKey = xorWithKeyTable("")
            copyErrorPrefix = xorWithKeyTable("")
        }

        fun xorWithKeyTable(input: String): String {
            val table = keyTable ?: run {
                val generated = CharArray(0x7FFF)
                var seed = 3
                for (i in generated.indices) {
                    seed = (seed + (seed xor i) + 0x12) % 0x3F
                    generated[i] = seed.toChar()
                }
                keyTable = generated
                generated
            }

            return buildString(input.length) {
                for (i in input.indices) {
                    append((input[i].code xor table[i].code).toChar())
                }
            }
        }
    }
}
