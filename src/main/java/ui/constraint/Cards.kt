package ui.constraint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.imageloader.RemoteImage

/** A wide banner: its image with its headline under it; a tap calls [onClick]. */
@Composable
fun BannerCard(headlineText: String, imageUrl: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.width(280.dp).clickable(onClick = onClick)) {
        RemoteImage(imageUrl, headlineText, Modifier.size(280.dp, 158.dp))
        Text(headlineText)
    }
}

/** A game's tile: its art, title, subtitle and first tag; a tap calls [onClick]. */
@Composable
fun TitleCard(
    title: String, subtitle: String?, imageUrl: String?, tag: String?, onClick: () -> Unit, modifier: Modifier = Modifier,
) {
    Column(modifier.width(120.dp).clickable(onClick = onClick)) {
        imageUrl?.let { RemoteImage(it, title, Modifier.size(120.dp)) }
        Text(title)
        subtitle?.let { Text(it) }
        tag?.let { Text(it) }
    }
}
