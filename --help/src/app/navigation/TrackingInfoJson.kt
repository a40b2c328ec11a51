package app.navigation

import com.netflix.cl.model.TrackingInfo

import org.json.JSONObject

/**
 * Tracking info holding a single value in a JSON object.
 *
 * @param source value stored in the JSON object.
 */
class TrackingInfoJson(source: String): TrackingInfo {

    private val json: JSONObject = JSONObject()

    init {
        json.put(decodeString(""),
            source
        )
    }

    override fun toJSONObject(): JSONObject = json

    override fun toString(): String = json.toString()

    companion object {
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decodeString(arg: String?): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                var init = 3
                for (i in 0..<32767) {
                    table[i] = ((((init + (i xor init) + 93 + 3) % 63))).toChar()
                    init = table[i].code
                }
                decodeTable = table
            }
            val result = CharArray(arg!!.length)
            val input = arg.toCharArray()
            for (i in result.indices) {
                result[i] = (input[i].code xor decodeTable!![i].code).toChar()
            }
            return String(result)
        }
    }
}
