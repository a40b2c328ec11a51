package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object JSONException {
    @JvmField val NetworkError: Any = Any()
    @JvmField var AuthFailureError: Int = 0
}
