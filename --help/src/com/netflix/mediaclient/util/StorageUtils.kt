package com.netflix.mediaclient.util

import java.io.File

// Free space on the volume that holds a directory.
object StorageUtils {
    @JvmStatic
    fun availableBytes(directory: File): Long = directory.usableSpace
}
