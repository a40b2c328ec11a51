package mslrequest

/** The result of a secured (MSL) exchange: the HTTP status, the headers and the body of the answer. */
class Result(val statusCode: Int, val headers: Map<String, String>, val body: ByteArray?)
