/*
 * Lays out the synopsis full width, with the supplemental message below it in a smaller secondary
 * style. An empty message string, not null, is how a caller says there is no message.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.semantics.text.PreviewText
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.tokens.Token

/** The game's synopsis, with its supplemental message (when it has one) below. */
@Composable
fun Synopsis(supplementalMessage: String, synopsis: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        PreviewText(synopsis, color = Token.Color.ForegroundPrimary, style = ThemeTextStyle.Subtitle)
        // Skipping the empty message also skips its 8dp top padding, so no blank gap is left under
        // the synopsis.
        if (supplementalMessage.isNotEmpty()) {
            PreviewText(
                supplementalMessage,
                Modifier.padding(top = 8.dp),
                color = Token.Color.ForegroundSecondary,
                style = ThemeTextStyle.Label
            )
        }
    }
}
