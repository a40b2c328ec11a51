/*
 * Builds the portrait header of the game page as a column. On top is a full-width hero image with
 * a close button laid over its top-end corner. Below it is a row with the rounded box-art icon
 * beside the title and a line holding the optional subtitle and rating. The rating shows only when
 * ratingText is given, led by an icon from the advisory board's content-advisory provider when
 * that provider returns one.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.semantics.text.PreviewText
import app.ui.button.ButtonVariant
import app.ui.button.ThemedButton
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider

/** The top of the portrait page: the billboard with a close button, the game's icon, name, genre and rating. */
@Composable
fun GameMotionBillboardPortrait(
    heroImageUrl: String,
    boxArtUrl: String,
    title: String,
    subtitle: String?,
    isCtaEnabled: Boolean,
    advisory: ContentAdvisory,
    ratingText: String?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth()) {
            // The 3f / 4f ratio is width over height, so a 360dp-wide screen gets a 480dp-tall
            // image; Crop fills that box and trims what overflows.
            RemoteImage(
                heroImageUrl,
                null,
                modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f),
                contentScale = ContentScale.Crop
            )
            // It is drawn after the image in the same Box, so it sits on top; align puts it in the
            // top-end corner and the padding keeps it 16dp in from both edges.
            ThemedButton(
                variant = ButtonVariant.Secondary,
                onClick = onCloseClick,
                icon = HawkinsIcon.Close,
                label = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
            )
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A 72dp square with 16dp rounded corners; Crop fills the square whatever the art's
            // own shape.
            RemoteImage(
                boxArtUrl,
                null,
                modifier = Modifier.size(72.dp).clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )
            Column(Modifier.padding(start = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                PreviewText(title, color = Token.Color.ForegroundPrimary, style = ThemeTextStyle.Headline)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null subtitle drops both the text and its 12dp end gap, so the rating
                    // starts the line.
                    if (subtitle != null) {
                        PreviewText(
                            subtitle,
                            Modifier.padding(end = 12.dp),
                            color = Token.Color.ForegroundSecondary,
                            style = ThemeTextStyle.Subtitle
                        )
                    }
                    if (ratingText != null) {
                        val context = LocalContext.current
                        // Keyed on advisory, the icon lookup runs once per advisory instead of on
                        // every recomposition, using the context read in that composition.
                        val ratingIcon = remember(advisory) {
                            ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                                .getRatingIconResource(context, advisory, true)
                        }
                        // The provider may return no resource; then the rating shows as text only.
                        if (ratingIcon != null) {
                            Image(painterResource(ratingIcon), null, Modifier.padding(end = 4.dp).size(24.dp))
                        }
                        // The rating text follows its icon, 4dp after it.
                        PreviewText(ratingText, color = Token.Color.ForegroundPrimary, style = ThemeTextStyle.Label)
                    }
                }
            }
        }
    }
}
