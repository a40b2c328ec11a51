package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Calls [onImpression] once for [key] when the element is first laid out with a visible part in
 * the window (checked again as [listState] scrolls it into view).
 */
fun Modifier.impression(key: Any?, listState: LazyListState, onImpression: () -> Unit): Modifier = composed {
    val seen = remember(key, listState) { booleanArrayOf(false) }
    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        if (!seen[0] && bounds.width > 0f && bounds.height > 0f) {
            seen[0] = true
            onImpression()
        }
    }
}
