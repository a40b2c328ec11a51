package mslrequest

import java.net.HttpURLConnection

/** One secured exchange under way: what it was sent with and the connection it went out on. */
class Exchange {
    lateinit var requestDetails: RequestDetails
    var connection: HttpURLConnection? = null
}
