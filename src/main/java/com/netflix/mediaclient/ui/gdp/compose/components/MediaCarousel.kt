/*
 * Shows the screenshot URLs as a horizontally scrolling row of rounded, cropped images of fixed
 * height, and shows nothing when the list is empty.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.netflix.imageloader.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation

/** The game's screenshots in a row, shaped by the orientation the game plays in. */
@Composable
fun MediaCarousel(orientation: GameOrientation, mediaList: List<String>, modifier: Modifier = Modifier) {
    if (mediaList.isEmpty()) return
    // Width follows the fixed height: at 180dp tall, a landscape shot is 320dp wide (180 × 16/9)
    // and any other orientation about 101dp (180 × 9/16).
    val ratio = if (orientation == GameOrientation.LANDSCAPE) 16f / 9f else 9f / 16f
    LazyRow(
        modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each URL is one item, kept in list order.
        items(mediaList) { url ->
            RemoteImage(
                url,
                null,
                modifier = Modifier.height(180.dp).aspectRatio(ratio).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
