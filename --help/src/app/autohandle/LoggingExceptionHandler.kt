package app.autohandle

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.logError(logTag, "$msgExceptionPrefix$exception")
    }

    companion object {
        private val logTag: String

        private val msgExceptionPrefix: String

        init {
            logTag = StoredList.decode("")
            msgExceptionPrefix = StoredList.decode("")
        }
    }
}
