// Stands in for the image loader's network-image composable under its short name (not served by any
// registry): it asks the image repository the screen provides (app.image.LocalImageRepository) for
// the image at a URL and draws it; with no URL, no repository or a failed load it shows [error].
package com.netflix.imageloader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import app.image.LocalImageRepository

object b_2 {
    @Composable
    fun a(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        error: @Composable BoxScope.(Throwable) -> Unit = {},
    ) {
        val repository = LocalImageRepository.current
        val result by produceState<Result<ImageBitmap>?>(null, url, repository) {
            value = runCatching {
                requireNotNull(repository).a(requireNotNull(url))
            }
        }
        Box(modifier) {
            val loaded = result
            if (loaded != null) {
                val image = loaded.getOrNull()
                if (image != null) Image(image, contentDescription) else error(loaded.exceptionOrNull()!!)
            }
        }
    }
}
