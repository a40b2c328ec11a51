package requests

import json.JsonObject2
import json.JsonTokener
import mslsession.MslClientSession
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Sends one MSL request body of [session] as JSON by HTTP POST and reads the JSON answer. */
class RequestSender(private val session: MslClientSession) {

    fun send(payload: JsonObject2, headers: List<Pair<String, String>>): JsonObject2 =
        post(session.buildUrl(null), payload, headers)

    fun sendTo(url: String?, payload: JsonObject2, headers: List<Pair<String, String>>): JsonObject2 =
        post(session.buildUrl(url), payload, headers)

    private fun post(url: URL, payload: JsonObject2, headers: List<Pair<String, String>>): JsonObject2 {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = MslClientSession.TIMEOUT_MS
            connection.readTimeout = MslClientSession.TIMEOUT_MS
            connection.doOutput = true
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException(code.toString())
            }
            val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return JsonObject2(JsonTokener(text))
        } finally {
            connection.disconnect()
        }
    }
}
