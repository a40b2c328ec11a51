package app.payload

import org.json.JSONObject

/** A stored JSON payload (such as the crash kept for the next start), parsed from its text. */
class JsonWrapper(raw: String) {
    @JvmField
    val json: JSONObject? = JSONObject(raw)

    override fun toString(): String = json.toString()
}
