// Stands in for the image loader's repository interface (not served by any registry): loads the
// image at a URL into a ready-to-draw bitmap. The app's GlideImageRepository hands it on to Glide.
package com.netflix.imageloader

import androidx.compose.ui.graphics.ImageBitmap

interface ImageRepository {
    suspend fun a(url: String): ImageBitmap
}
