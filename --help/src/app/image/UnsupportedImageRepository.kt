package app.image

import androidx.compose.ui.graphics.ImageBitmap
import com.netflix.imageloader.ImageRepository

/**
 * [ImageRepository] whose load always throws [NotImplementedError].
 */
public class UnsupportedImageRepository : ImageRepository {

    override suspend fun a(url: String): ImageBitmap {
        return throw NotImplementedError(unsupportedMessage)
    }

    private companion object {
        val unsupportedMessage = StringLookup.decode("")
    }
}
