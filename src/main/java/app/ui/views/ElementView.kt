package app.ui.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import app.ui.ElementData
import com.netflix.depp.api.BoundHandler
import kotlinx.coroutines.flow.filter

/** Follows a page's list: once its last item shows, tells the handler's listener (the page and the list's state). */
object ElementView {
    @Composable
    fun Content(handler: BoundHandler, data: ElementData, state: LazyListState) {
        LaunchedEffect(data, state) {
            snapshotFlow {
                val info = state.layoutInfo
                info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
            }.filter { it }.collect { handler.listener(data, state) }
        }
    }
}
