package mslclient

import java.nio.charset.StandardCharsets

/**
 * The answer to a secured (MSL) request as the Volley request reads it: made from its name, the
 * HTTP headers, the HTTP status and the body; [getContent] is the body as text.
 */
class LeaderboardMappers(
    val name: String?,
    val headers: Map<String, String>?,
    val statusCode: Int,
    private val body: ByteArray?
) {
    fun getContent(): String? = body?.let { String(it, StandardCharsets.UTF_8) }
}
