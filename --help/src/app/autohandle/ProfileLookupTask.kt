package app.autohandle

import app.graphql.GraphqlFetcher
import app.graphql.HandleStatus
import com.netflix.mediaclient.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ProfileLookupTask(
    private val request: GraphqlFetcher,
    private val repository: PlayerAutoHandle,
    private val requestId: String,
    private val resultContinuation: Continuation<HandleStatus>
) {
    suspend fun fetch() {
        val resp = request.fetchResult()
        Log.logDebug(logTag, "$msgFetchedPrefix$resp")
        PlayerAutoHandle.reportFetchResult(repository, resp, false, requestId)
        resultContinuation.resume(resp)
    }

    companion object {
        private val logTag: String

        private val msgFetchedPrefix: String

        init {
            logTag = StoredList.decode("")
            msgFetchedPrefix = StoredList.decode("")
        }
    }
}
