package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object ServerError {
    @JvmField val JSONException: Any = Any()
    @JvmField var AuthFailureError: Int = 0
}
