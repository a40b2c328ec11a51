package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object CustomAppBarRowContent {
    // Row content for the custom app bar that draws nothing.
    val Empty: @Composable RowScope.() -> Unit = {}
}
