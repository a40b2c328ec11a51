package com.netflix.games

/** The outcome of an API call: its data, or an [Error] with a code and an optional message. */
class NetflixResult<out T> private constructor(val data: T?, val error: Error?) {

    companion object {
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> withError(code: Int, message: String? = null): NetflixResult<T> =
            NetflixResult(null, Error(code, message))
    }
}
