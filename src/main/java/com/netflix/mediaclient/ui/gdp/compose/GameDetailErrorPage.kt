/*
 * Fills all the space it is given with the page background colour and centres a large alert icon
 * in the primary foreground colour.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.HawkinsColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import ui.icons.HawkinsIcon
import ui.icons.IconSize

/** The page when the game's details could not be loaded. */
@Composable
fun GameDetailErrorPage(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(HawkinsColors.currentColor(Token.Color.pageBackground.value)), Alignment.Center) {
        // The null content description leaves the icon without a spoken label; the page has no
        // text of its own.
        HawkinsIcon(HawkinsIcon.Alert, null, size = IconSize.Large, color = HawkinsColors.currentColor(Token.Color.ForegroundPrimary))
    }
}
