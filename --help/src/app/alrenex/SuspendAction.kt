package app.alrenex

import cloud.telvonor.DeleteBlobResult
import cloud.telvonor.ResultListener

/**
 * Hands [request] to [listener] when invoked.
 */
internal fun suspendAction(
    listener: ResultListener,
    request: DeleteBlobResult
): suspend () -> Unit = {
    listener.onResult(request)
}
