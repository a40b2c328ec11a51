package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object NoConnectionError {
    @JvmField val AuthFailureError: Any = Any()
    @JvmField var values: Int = 0
    @JvmField var NetworkError: Char = '\u0000'
}
