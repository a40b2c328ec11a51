package mslrequest

import java.net.URL

/**
 * What one secured exchange is sent with: the client's read timeout ([requestConfig]) and connect
 * timeout ([connectionConfig]) in milliseconds, the address, the headers ([params]), the request
 * kind and the observers of the exchange.
 */
class RequestDetails(
    val requestConfig: Int,
    val connectionConfig: Int,
    val url: URL,
    val params: Map<String?, String?>?,
    val kind: Any?,
    val observers: List<Any>
)
