package app.stats

import android.os.Handler
import android.os.Looper
import android.os.Message

class SafeHandler(looper: Looper, callback: SubmitErrorListener) : Handler(looper) {

    @JvmField
    val callback: SubmitErrorListener = callback

    override fun dispatchMessage(msg: Message) {
        try {
            super.dispatchMessage(msg)
        } catch (e: Exception) {
            (callback as StatsSubmitter).reportError(-1, e)
        }
    }
}
