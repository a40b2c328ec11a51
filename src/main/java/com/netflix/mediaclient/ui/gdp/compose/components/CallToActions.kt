/*
 * Lays out two large icon-only buttons across the full width, 12dp apart: a primary
 * play-or-install button and a secondary share button.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonSize
import app.ui.button.ButtonVariant
import app.ui.button.ThemedButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** The page's two actions: play the game (install it when it is not on the device) and share it. */
@Composable
fun CallToActions(
    isGameInstalled: Boolean,
    onPlayClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ThemedButton(
            variant = ButtonVariant.Primary,
            onClick = onPlayClick,
            icon = if (isGameInstalled) HawkinsIcon.Play else HawkinsIcon.Download,
            label = null,
            size = ButtonSize.Large
        )
        ThemedButton(
            variant = ButtonVariant.Secondary,
            onClick = onShareClick,
            icon = HawkinsIcon.Share,
            label = null,
            size = ButtonSize.Large
        )
    }
}
