/*
 * Draws each mode as a small labelled chip, all in one row in list order, and draws nothing for a
 * null or empty list.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.semantics.text.PreviewText
import app.ui.theme.HawkinsColors
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.tokens.Token

/** The game's modes (single player, multiplayer, ...), one label each. */
@Composable
fun Modes(modes: List<String>?, modifier: Modifier = Modifier) {
    if (modes.isNullOrEmpty()) return
    Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (mode in modes) {
            // The background comes before the padding, so the rounded 4dp chip colour also covers
            // the 8dp and 4dp gaps around the text.
            PreviewText(
                mode,
                Modifier
                    .background(HawkinsColors.currentColor(Token.Color.j0_2.e), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = Token.Color.ForegroundPrimary,
                style = ThemeTextStyle.Label
            )
        }
    }
}
