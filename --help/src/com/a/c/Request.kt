package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object Request {
    @JvmField val `Request$ResourceLocationType`: Any = Any()
    @JvmField var NetworkError: Int = 0
    @JvmField var AuthFailureError: Int = 0
    @JvmField var values: Char = '\u0000'
    @JvmField var JSONException: Char = '\u0000'
    @JvmField var valueOf: Int = 0
}
