package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Learns how the render of a screen or a part of it ended. */
interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}
