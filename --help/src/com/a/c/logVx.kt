package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object logVx {
    @JvmField val NetworkError: Any = Any()
    @JvmField var AuthFailureError: Int = 0
    @JvmField var valueOf: Int = 0
}
