package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.imageloader.ImageRepository

public val LocalImageRepository: ProvidableCompositionLocal<ImageRepository?> =
    staticCompositionLocalOf { defaultImageRepository() }

@Composable
public fun ProvideImageRepository(
    repository: ImageRepository,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalImageRepository provides repository,
        content = content,
    )
}

fun defaultImageRepository(): ImageRepository? = null
