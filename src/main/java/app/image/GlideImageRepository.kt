package app.image

import androidx.compose.ui.graphics.ImageBitmap
import com.bumptech.glide.Glide
import com.netflix.imageloader.ImageRepository
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * [ImageRepository] implementation backed by Glide.
 *
 * Returns a ready-to-render [ImageBitmap] for a given URL.
 */
public class GlideImageRepository(private val host: ActivityHost) : ImageRepository {

    override suspend fun a(url: String): ImageBitmap {
        return suspendCoroutine<ImageBitmap> { continuation ->
            // A failure while starting the request resumes the continuation with it; otherwise the listener does.
            runCatching {
                Glide
                    .with(host.activity)
                    .asBitmap()
                    .load(url)
                    .listener(GlideLoadListener(continuation))
                    .submit()
            }.onFailure { continuation.resumeWithException(it) }
        }
    }
}
