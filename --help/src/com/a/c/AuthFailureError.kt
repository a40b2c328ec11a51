package com.a.c

/** Shared scratch state (lock and loop registers) of the hidden-string routines that name this class. */
object AuthFailureError {
    @JvmField val valueOf: Any = Any()
    @JvmField var values_3: Int = 0
    @JvmField var AuthFailureError: Int = 0
    @JvmField var JSONException: Int = 0

    /** Key-schedule step; no routine for it is in the tree, so it leaves the keys as they are. */
    @JvmStatic fun values(keys: IntArray): IntArray = keys

    /** Round function; no routine for it is in the tree, so it returns its argument unchanged. */
    @JvmStatic fun AuthFailureError(half: Int): Int = half
}
