/*
 * Renders a game's extra details as one padded column: first a row with the rating board's icon
 * beside the certification texts, then every other field that is present as its own secondary
 * label line. `Detail` gives every line the same colour and style. Fields that are null are left
 * out rather than drawn blank.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.semantics.text.PreviewText
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider

/** The game's further details: its rating (with the rating board's icon), genre, players, requirements, languages, maker. */
@Composable
fun MoreGameDetails(data: MoreGameDetailsData, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val context = LocalContext.current
        // The key is data.advisory, so the provider lookup and icon resolution run again only when
        // the advisory no longer equals the previous key, not on every recomposition.
        val ratingIcon = remember(data.advisory) {
            ContentAdvisoryProvider.getProvider(data.advisory.advisoryBoard).getRatingIconResource(context, data.advisory)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is optional, and the 8dp gap sits on the image itself, so without an icon
            // the texts start at the row's edge.
            if (ratingIcon != null) {
                // A null content description makes the icon decorative; the certification text
                // beside it is what names the rating.
                Image(painterResource(ratingIcon), null, Modifier.padding(end = 8.dp).size(32.dp))
            }
            Column {
                data.certification?.let { Detail(it) }
                data.certificationDescription?.let { Detail(it) }
            }
        }
        // Each entry of this list gets its own line below the icon row, in list order.
        data.certificationDescriptions?.forEach { Detail(it) }
        data.certificationContentDescription?.let { Detail(it) }
        // `distinct` merges equal bounds: min 2 and max 4 give "2-4", min 1 and max 1 give "1",
        // and only a max of 4 gives "4".
        val players = listOfNotNull(data.minNumberOfPlayers, data.maxNumberOfPlayers).distinct()
        // `listOfNotNull` drops the absent fields, so this order is the display order; languages
        // are joined as "en, fr".
        listOfNotNull(
            data.genre,
            players.joinToString("-"),
            data.connectivityRequirements,
            data.compatibilityRequirements,
            data.allLanguages?.joinToString(", "),
            data.developer,
            data.version,
            data.releaseYear?.toString(),
        ).forEach { Detail(it) }
    }
}

@Composable
private fun Detail(text: String) {
    PreviewText(text, color = Token.Color.ForegroundSecondary, style = ThemeTextStyle.Label)
}
