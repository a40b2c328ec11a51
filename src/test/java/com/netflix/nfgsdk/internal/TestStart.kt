package com.netflix.nfgsdk.internal

import androidx.startup.InitializationProvider
import app.drm.DrmManager
import app.requests.RequestQueueAgent
import backend.BackendStandIn
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.unity.impl.NfUnitySdkInternal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.Base64

/** What the tests that start the platform share: key material behind the app-key check, the two starts, the backend's address, idling. */
internal object TestStart {
    fun putKeyMaterial() {
        DrmManager.instance = null // a new process each start: an earlier test's DRM session goes
        KeyMaterial.algorithm = "HmacSHA256"
        SecretKeyLoader.instance = KeyMaterial("game", 1, Base64.getEncoder().encodeToString(ByteArray(32) { it.toByte() }), "kid")
    }

    /** The Android start: the manifest's startup provider runs the initializers. */
    fun androidStart() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.netflix.nfgsdk.androidx-startup")
    }

    /** The game's start: the constructor waits for the main looper, so it runs on the game's thread. */
    fun buildGameSdk(): NfUnitySdkInternal {
        val app = RuntimeEnvironment.getApplication()
        val built = Executors.newSingleThreadExecutor { Thread(it, "game").apply { isDaemon = true } }
            .submit<NfUnitySdkInternal> { NfUnitySdkInternal(app) }
        idleUntil { built.isDone }
        return built.get(1, TimeUnit.SECONDS)
    }

    /** The platform's requests go to the stand-in (the preference naming the host is hidden). */
    fun pointAt(backend: BackendStandIn, platform: NetflixPlatform) {
        (platform.getAgentHost().findAgent(RequestQueueAgent::class.java) as RequestQueueAgent).mslStore.cachedUrl = URL(backend.url() + "/graphql") // a secured request drops a (hidden) prefix of its path
    }

    /** Runs the main looper until [done], for up to 20 seconds. */
    fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (!done()) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
    }
}
