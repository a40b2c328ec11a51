package json

import org.json.JSONException
import org.json.JSONObject

/**
 * A JSON object of the message-security client: its members in the order they were put ([map]).
 * Values are strings, numbers, booleans, [JsonObject2], [JsonArray] or null; [toString] writes it as JSON.
 */
class JsonObject2() {

    @JvmField
    val map: MutableMap<String, Any?> = LinkedHashMap()

    /** Reads the object that [tokener] holds. */
    constructor(tokener: JsonTokener) : this() {
        val value = tokener.nextValue() as? JsonObject2 ?: throw JSONException(tokener.toString())
        map.putAll(value.map)
    }

    fun put(value: Any?, key: String): JsonObject2 {
        map[key] = value
        return this
    }

    private fun require(key: String): Any = map[key] ?: throw JSONException(key)

    fun getJsonObject(key: String): JsonObject2 = require(key) as? JsonObject2 ?: throw JSONException(key)

    fun getString(key: String): String = require(key).toString()

    fun optString(key: String, fallback: String?): String? = map[key]?.toString() ?: fallback

    fun getInt(key: String): Int = number(key).toInt()

    fun getLong(key: String): Long = number(key).toLong()

    private fun number(key: String): Number = when (val value = require(key)) {
        is Number -> value
        is String -> value.toDoubleOrNull() ?: throw JSONException(key)
        else -> throw JSONException(key)
    }

    override fun toString(): String =
        map.entries.joinToString(",", "{", "}") { JSONObject.quote(it.key) + ":" + write(it.value) }

    companion object {
        internal fun write(value: Any?): String = when (value) {
            null -> JSONObject.NULL.toString()
            is String -> JSONObject.quote(value)
            is Number, is Boolean, is JsonObject2, is JsonArray -> value.toString()
            else -> JSONObject.quote(value.toString())
        }
    }
}
