package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object logV {
    @JvmField val Request: Any = Any()
    @JvmField var AuthFailureError: Int = 0
    @JvmField var NetworkError: Char = '\u0000'
    @JvmField var values: Char = '\u0000'
    @JvmField var valueOf: Int = 0
    @JvmField var ServerError: Int = 0
    @JvmField var JSONException: Int = 0
    @JvmField var `Request$ResourceLocationType`: Int = 0
}
