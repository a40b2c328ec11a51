package app.requests

import com.netflix.android.volley.Request

/**
 * Puts requests on the SDK's request queue.
 */
interface RequestQueueProvider {
    /** Returns false when the request could not be queued. */
    fun dispatchRequest(request: Request<*>): Boolean
}
