/*
 * Declares the discovery logging contract: session ids; presented, selection, click and
 * shared-metadata events; and warning and error reporting.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo

interface DiscoveryCl {
    fun newSessionId(): String
    fun logSelection(appView: AppView, value: CommandValue)
    fun logPresented(trackingInfo: TrackingInfo)
    fun logSharedMetadata(metaKey: String, trackingInfo: TrackingInfo)
    fun clearPresented()
    fun logSelectCommand(trackingInfo: TrackingInfo)
    /**
     * This default drops the session id and calls the single-argument overload, so implementers
     * only need to override that one.
     */
    fun logSelectCommand(sessionId: String, trackingInfo: TrackingInfo) = logSelectCommand(trackingInfo)
    fun logClick(trackingInfo: TrackingInfo)
    fun logWarning(msg: String, e: Throwable? = null)
    fun logError(msg: String, e: Throwable? = null)
}
