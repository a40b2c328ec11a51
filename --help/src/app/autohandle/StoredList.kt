package app.autohandle

import android.content.Context
import app.controller.GameSessionAgent
import app.controller.ProfileRef
import app.status.StatusConstants
import com.google.gson.reflect.TypeToken
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ContentData
import com.netflix.mediaclient.util.PreferenceStore2

class StoredList(@JvmField val context: Context, owner: ProfileRef) {

    @JvmField
    val owner: ProfileRef = owner

    @JvmField
    var items: ArrayList<String> = ArrayList()

    init {
        val raw = PreferenceStore2.getString(context, decode(""), null)
        if (raw != null) {
            try {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                items = ContentData.gson.fromJson(raw, type)
            } catch (e: Exception) {
                Log.logDebugFormat(decode(""), decode(""), e)
                Logger.logEvent(ErrorOccurred(null, ErrorType.identity, ErrorDetails(decode(""), StatusConstants.value.toString(), false, e.stackTraceToString(), null), (this.owner as GameSessionAgent).getSessionId()))
            }
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes an encoded string literal against a lazily built key table.
        @JvmStatic
        fun decode(input: String): String {
            var table = decodeTable
            if (table == null) {
                var state = 3
                table = CharArray(32767) {
                    state = (state + (state xor it) + 70) % 63
                    state.toChar()
                }
                decodeTable = table
            }
            val result = CharArray(input.length)
            val encoded = input.toCharArray()
            for (i in input.indices) {
                result[i] = (result[i].code + (encoded[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }

        @JvmStatic
        fun decrypt(input: String): String = decode(input)
    }
}
