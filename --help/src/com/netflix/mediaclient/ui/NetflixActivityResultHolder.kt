package com.netflix.mediaclient.ui

import android.os.SystemClock
import com.netflix.mediaclient.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object NetflixActivityResultHolder {
    @JvmField
    var decodeCheck = 3379

    @JvmField
    var keyTable: CharArray? = null

    private val netflixActivityResultCallbacks = LinkedHashMap<String, (NetflixActivityResult) -> Unit>()

    suspend fun waitForNetflixActivityResult(
        netflixActivitySessionKey: String,
        activitySetup: (netflixActivitySessionKey: String) -> Unit
    ): NetflixActivityResult = suspendCancellableCoroutine { impl ->

        Log.logDebug(decode(""), decode("") + netflixActivitySessionKey)
        val startTime = SystemClock.elapsedRealtime()
        netflixActivityResultCallbacks[netflixActivitySessionKey] = { result ->
            val elapsed = SystemClock.elapsedRealtime() - startTime
            Log.logDebug(decode(""), decode("") + netflixActivitySessionKey + decode("") + elapsed + decode(""))
            impl.resume(result)
        }
        activitySetup(netflixActivitySessionKey)
    }

    var scrambleState: Int
        get() = decodeCheck
        set(value) { decodeCheck = value }

    @JvmStatic
    fun decodeString(s: String): String = decode(s)

    // XORs each character with a generated key table
    @JvmStatic
    fun decode(s: String): String {
        var table = keyTable
        if (table == null) {
            table = CharArray(32767)
            var key = 3
            for (index in 0 until 32767) {
                key = (key + (key xor index) + 65) % 63
                table[index] = key.toChar()
            }
            keyTable = table
        }
        val out = CharArray(s.length)
        val chars = s.toCharArray()
        var i = 0
        while (i < s.length) {
            out[i] = (chars[i].code xor table[i].code).toChar()
            i++
            if ((decodeCheck xor 0xd33) != 0) {
                while (decodeCheck + 65 != 18) {
                }
                while (true) {
                    decodeCheck = decodeCheck * 48 * 92 % 93
                }
            }
        }
        return String(out)
    }

    fun notifyResult(netflixActivitySessionKey: String, result: NetflixActivityResult) {
        val callback = netflixActivityResultCallbacks.remove(netflixActivitySessionKey)
        callback?.invoke(result)
    }
}
