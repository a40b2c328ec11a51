package json

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** Reads JSON text into [JsonObject2], [JsonArray] and plain values (over org.json's reader). */
class JsonTokener(private val source: String) {

    fun nextValue(): Any? = convert(JSONTokener(source).nextValue())

    override fun toString(): String = source

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> JsonObject2().also { obj ->
            val keys = value.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                obj.put(convert(value.opt(key)), key)
            }
        }
        is JSONArray -> JsonArray().also { arr ->
            for (i in 0 until value.length()) arr.list.add(convert(value.opt(i)))
        }
        JSONObject.NULL -> null
        else -> value
    }
}
