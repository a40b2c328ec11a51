/*
 * Loads each listed engine class by name with initialization on, so every class's static
 * initializer runs. The test fails on the first class that is missing or whose loading or
 * initializer throws, and passes without assertions otherwise.
 */
package com.unity3d.player

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngineClassesTest {
    @Test
    fun engineClassesLoadWithTheirNativesRegistered() {
        val names = listOf(
            "ActivityLifecycleTracker", "AssetPackManagerWrapper", "AssetPackStateListener", "CameraCaptureCallback",
            "CameraController", "CameraDeviceStateCallback", "CameraFrameListener", "CameraImageListener",
            "CameraSessionStateCallback", "DownloadStatusListener", "MobileDataConfirmListener", "MobileDataConfirmTask",
            "NativeLogger", "PauseRunnable", "PixelCopyView", "PlayerController", "QuitRunnable", "ResumeRunnable",
            "RunnableTask", "StatusQueryListener", "StatusQueryTask", "TextEditorActionListener", "TextInputBase",
            "TextInputOverlay", "VolumeMonitor", "VolumeObserver",
        )
        // The true argument forces static initialization, not just loading.
        names.forEach { Class.forName("com.unity3d.player.$it", true, javaClass.classLoader) }
    }
}
