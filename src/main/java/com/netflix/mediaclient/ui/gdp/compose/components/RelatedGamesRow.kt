/*
 * Shows similar games as a horizontally scrolling lazy row of fixed-width tiles: artwork, then
 * title, then genre. A tap on a tile is only reported to the caller through onGameClick; the row
 * itself navigates nowhere.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.semantics.text.PreviewText
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame

/** Games like this one: each tile (artwork, title, genre) opens that game's page. */
@Composable
fun RelatedGamesRow(relatedGames: List<SimilarGame>, onGameClick: (SimilarGame) -> Unit, modifier: Modifier = Modifier) {
    // Returning before the LazyRow means an empty list takes no space, not even the 16dp content
    // padding.
    if (relatedGames.isEmpty()) return
    LazyRow(
        modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keying by id keeps each tile's state with its game when the list changes; ids must be
        // unique in the list, since lazy layouts reject a repeated key.
        items(relatedGames, key = { it.id }) { game ->
            Column(Modifier.width(96.dp).clickable { onGameClick(game) }) {
                // The artwork is cropped to fill a 96dp square with 16dp rounded corners and has
                // no content description; the title below names the game.
                RemoteImage(
                    game.artworkUrl,
                    null,
                    modifier = Modifier.size(96.dp).clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
                // The title wraps to at most two lines within the tile's 96dp width.
                PreviewText(
                    game.title,
                    Modifier.padding(top = 4.dp),
                    color = Token.Color.ForegroundPrimary,
                    style = ThemeTextStyle.Label,
                    maxLines = 2
                )
                // The genre is held to one line, in the secondary colour.
                PreviewText(game.genre, color = Token.Color.ForegroundSecondary, style = ThemeTextStyle.Label, maxLines = 1)
            }
        }
    }
}
