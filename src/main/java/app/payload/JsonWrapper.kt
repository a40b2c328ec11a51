package app.payload

import org.json.JSONObject

/** A crash that the crash handler stored as JSON, read back at the next start. */
class JsonWrapper(raw: String) {
    @JvmField
    val json: JSONObject? = JSONObject(raw)

    override fun toString(): String = json.toString()
}
