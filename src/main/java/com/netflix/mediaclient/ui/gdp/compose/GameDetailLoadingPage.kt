/*
 * Fills all the space it is given with the page background colour and centres a progress spinner
 * in the primary foreground colour, the same frame the error page uses.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.HawkinsColors
import com.netflix.hawkins.consumer.tokens.Token

/** The page while the game's details load. */
@Composable
fun GameDetailLoadingPage(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(HawkinsColors.currentColor(Token.Color.pageBackground.value)), Alignment.Center) {
        CircularProgressIndicator(color = HawkinsColors.currentColor(Token.Color.ForegroundPrimary))
    }
}
