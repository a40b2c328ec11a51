package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object ParseError {
    @JvmField val NetworkError: Any = Any()
    @JvmField var values: Int = 0
    @JvmField var valueOf: Int = 0
    @JvmField var JSONException: Char = '\u0000'
}
