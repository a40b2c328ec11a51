package com.netflix.mediaclient.ui.widget

/**
 * The widget package's string lookup. The package has no decoder of its own, so a string comes
 * back as given.
 */
object BatchedImageRequest {
    @JvmStatic
    fun decode(s: String): String = s

    @JvmStatic
    fun decodeString(s: String): String = s
}
