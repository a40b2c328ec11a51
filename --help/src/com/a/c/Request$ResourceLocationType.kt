package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object `Request$ResourceLocationType` {
    @JvmField val AuthFailureError: Any = Any()
    @JvmField var values: Int = 0
    @JvmField var valueOf: Int = 0

    /** Key-block step; no routine for it is in the tree, so it returns the chars unchanged. */
    @JvmStatic fun valueOf(key: Long, chars: CharArray, seed: Int): CharArray = chars
}
