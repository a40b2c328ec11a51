// Stands in for the image loader's remote-image composable (not served by any registry): it asks the
// image repository the screen provides (app.image.LocalImageRepository) for the image at a URL and
// draws it; until it is there, or when it cannot load, the placeholder shows in its place.
package com.netflix.imageloader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.image.LocalImageRepository

@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    val repository = LocalImageRepository.current
    val bitmap by produceState<ImageBitmap?>(null, url, repository) {
        value = repository?.let { runCatching { it.a(url) }.getOrNull() }
    }
    val image = bitmap
    if (image != null) {
        Image(image, contentDescription, modifier, contentScale = contentScale)
    } else {
        Box(modifier) { placeholder() }
    }
}
