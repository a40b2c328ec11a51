package mslrequest

import java.io.ByteArrayOutputStream
import java.io.IOException

/** Turns a sent exchange into its [Result]. */
interface ResponseAdapter {
    @Throws(IOException::class)
    fun adapt(exchange: Exchange): Result
}

/** Reads the answer of the exchange's connection: status, headers and body (the error body too). */
class DefaultResponseAdapter(val client: mslclient.RequestRouterAgent) : ResponseAdapter {
    override fun adapt(exchange: Exchange): Result {
        val connection = checkNotNull(exchange.connection)
        val status = connection.responseCode
        val headers = HashMap<String, String>()
        for ((name, values) in connection.headerFields) {
            if (name != null && values.isNotEmpty()) headers[name] = values.joinToString(",")
        }
        val input = if (status >= 400) connection.errorStream else connection.inputStream
        val body = input?.use { stream ->
            ByteArrayOutputStream().also { stream.copyTo(it) }.toByteArray()
        }
        return Result(status, headers, body)
    }
}
