package app.image

import androidx.compose.runtime.Composable

/**
 * Shows an image through the image loader, passing its two string arguments.
 */
public val DefaultImageContent: @Composable () -> Unit = {
    com.netflix.imageloader.b_2.a(
        StringLookup.decode(""),
        StringLookup.decode(""),
    )
}
