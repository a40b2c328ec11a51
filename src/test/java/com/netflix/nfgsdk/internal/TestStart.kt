package com.netflix.nfgsdk.internal

import app.drm.DrmManager
import app.requests.RequestQueueAgent
import backend.BackendStandIn
import com.netflix.mediaclient.service.NetflixPlatform
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.Base64

/** What the tests that start the platform share: key material behind the app-key check, the backend's address, idling. */
internal object TestStart {
    fun putKeyMaterial() {
        DrmManager.instance = null // a new process each start: an earlier test's DRM session goes
        KeyMaterial.algorithm = "HmacSHA256"
        SecretKeyLoader.instance = KeyMaterial("game", 1, Base64.getEncoder().encodeToString(ByteArray(32) { it.toByte() }), "kid")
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
