package app.image

import androidx.compose.ui.graphics.ImageBitmap
import com.bumptech.glide.Glide
import com.netflix.imageloader.ImageRepository
import kotlin.coroutines.suspendCoroutine

/**
 * [ImageRepository] implementation backed by Glide.
 *
 * Returns a ready-to-render [ImageBitmap] for a given URL.
 */
public class GlideImageRepository(private val host: ActivityHost) : ImageRepository {

    override suspend fun a(url: String): ImageBitmap {
        return suspendCoroutine<ImageBitmap> { continuation ->
            // A failure while starting the request is swallowed; only the listener resumes the continuation.
            runCatching {
                Glide
                    .with(host.activity)
                    .asBitmap()
                    .load(url)
                    .listener(GlideLoadListener(continuation))
                    .submit()
            }
        }
    }
}
