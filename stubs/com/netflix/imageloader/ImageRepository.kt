// Stands in for the image loader's repository interface (not served by any registry): loads the
// image at a URL into a ready-to-draw bitmap. The app's GlideImageRepository hands it on to Glide.
package com.netflix.imageloader

import android.app.Activity
import androidx.compose.ui.graphics.ImageBitmap
import app.image.ActivityHost
import app.image.GlideImageRepository

interface ImageRepository {
    suspend fun a(url: String): ImageBitmap

    companion object {
        /** A repository whose requests follow the given screen's lifetime. */
        fun getInstance(activity: Activity): ImageRepository = GlideImageRepository(ActivityHost(activity))
    }
}
